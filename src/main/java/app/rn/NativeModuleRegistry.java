/*
 * Keeps the native module classes and view managers that AppReactPackage passes to React Native.
 * buildModuleSpecs wraps each module class in a ModuleSpec whose Provider builds the module by
 * reflection, only when React asks for it.
 */
package app.rn;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Provider;

public class NativeModuleRegistry
{
	public static HashSet<Class<? extends NativeModule>> moduleClasses = new HashSet<>();
	public static List<ViewManager> viewManagers = new ArrayList<>();

	public static List<ModuleSpec> buildModuleSpecs(final ReactApplicationContext context)
	{
		// Specs follow HashSet iteration order, not the order in which classes were added; a
		// duplicate class appears only once.
		final List<ModuleSpec> specList = new ArrayList<>(moduleClasses.size());

		// Each Provider captures moduleClass and context, so every call to get builds a new module
		// bound to the context passed in here.
		for (final Class<? extends NativeModule> moduleClass : moduleClasses)
			specList.add(ModuleSpec.nativeModuleSpec(moduleClass, new Provider()
			{
				@Override
				public Object get()
				{
					try
					{
						// Every module class needs a public constructor taking
						// ReactApplicationContext. Any reflection failure is thrown with its cause.
						return moduleClass.getConstructor(ReactApplicationContext.class).newInstance(context);
					}
					catch (InstantiationException e)
					{ throw new RuntimeException(e); }
					catch (InvocationTargetException e)
					{ throw new RuntimeException(e); }
					catch (NoSuchMethodException e)
					{ throw new RuntimeException(e); }
					catch (IllegalAccessException e)
					{ throw new RuntimeException(e); }
				}
			}));
		return specList;
	}
}
