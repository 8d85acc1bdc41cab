/*
 * Hands the view managers and native module classes held in NativeModuleRegistry to React Native,
 * with module specs built per context.
 */
package app.rn;

import com.facebook.react.LazyReactPackage;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

public class AppReactPackage extends LazyReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Returns the shared static list itself, so any change to it shows in later calls.
        return NativeModuleRegistry.viewManagers;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() { return LazyReactPackage.getReactModuleInfoProviderViaReflection(this); }

	@Override
	public List<ModuleSpec> getNativeModules(final ReactApplicationContext context)
	{ return NativeModuleRegistry.buildModuleSpecs(context); }
}
