/*
 * Supplies the single process-wide ReactNativeHost and its settings: developer support off, the
 * native package list, the JS entry module, an asset bundle name and a bundle file path from
 * RnBundleStore. getInstance builds the host lazily with double-checked locking. Once an instance
 * exists, the Application passed on later calls is ignored.
 */
package app.rn;

import android.app.Application;

import com.base.rn.update.RnBundleStore;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.rnscreens.RNScreensPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;

import java.util.Arrays;
import java.util.List;

import org.reactnative.maskedview.RNCMaskedViewPackage;

public class AppReactNativeHost extends ReactNativeHost
{
	/**
	 * Volatile so that a thread skipping the lock never sees a partly built host.
	 */
	public static volatile AppReactNativeHost instance = null;

	public AppReactNativeHost(Application application) { super(application); }
	
	public static AppReactNativeHost getInstance(final Application application) {
		if (null == instance) {
			synchronized (AppReactNativeHost.class) {
				if (null == instance) {
					instance = new AppReactNativeHost(application);
				}
			}
		}
		return instance;
	}

	@Override public boolean getUseDeveloperSupport()
	{ return false; }

	/**
	 * Every page shares these packages because the host is a singleton; AppReactPackage adds this
	 * app's own modules and views.
	 */
	@Override public List<ReactPackage> getPackages()
	{ return Arrays.asList(new MainReactPackage(), new AppReactPackage(),
						   new RNScreensPackage(), new SafeAreaContextPackage(), new ReanimatedPackage(), new RNGestureHandlerPackage(), new RNCMaskedViewPackage())
	; }
	
	@Override public String getJSMainModuleName()
	{ return "index"; }
	
	@Override public String getBundleAssetName()
	{ return "rn_bundles/platform.android.bundle"; }
	
	/**
	 * When this returns a path, React Native loads the bundle from that file instead of the asset
	 * named above.
	 */
	@Override public String getJSBundleFile()
	{ return RnBundleStore.getLatestPlatformBundlePath(); }
}
