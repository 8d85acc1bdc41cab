package com.facebook.react;

import android.app.Application;

import java.util.List;

/**
 * Stand-in for React Native's ReactNativeHost (no JS engine runs on a JVM): holds the one
 * instance manager, built on first use from the packages and the JS bundle file, or, when that
 * is null, the bundle asset.
 */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            String bundleFile = getJSBundleFile();
            reactInstanceManager = new ReactInstanceManager(application, getPackages(),
                    bundleFile != null ? bundleFile : "assets://" + getBundleAssetName());
        }
        return reactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return reactInstanceManager != null;
    }

    public abstract boolean getUseDeveloperSupport();

    public abstract List<ReactPackage> getPackages();

    public abstract String getJSMainModuleName();

    public abstract String getBundleAssetName();

    public abstract String getJSBundleFile();
}
