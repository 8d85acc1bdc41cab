package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for React Native's ReactContext: the running instance, its native modules and the
 * activity that hosts it.
 */
public class ReactContext extends ContextWrapper {
    public final Map<Class<?>, NativeModule> nativeModules = new ConcurrentHashMap<>();
    /**
     * Set directly here, whereas React Native's ReactContext sets its current activity in
     * onHostResume and holds it weakly.
     */
    public volatile Activity currentActivity;
    private final CatalystInstance catalystInstance = new CatalystInstance();

    public ReactContext(Context base) {
        super(base);
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        return nativeModuleInterface.cast(nativeModules.get(nativeModuleInterface));
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
