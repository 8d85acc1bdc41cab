package com.facebook.react.bridge;

import javax.inject.Provider;

/**
 * Stand-in for React Native's ModuleSpec: a native module's class and the provider that makes it.
 */
public class ModuleSpec {
    public final Class<? extends NativeModule> type;
    public final Provider<? extends NativeModule> provider;

    private ModuleSpec(Class<? extends NativeModule> type, Provider<? extends NativeModule> provider) {
        this.type = type;
        this.provider = provider;
    }

    public static ModuleSpec nativeModuleSpec(Class<? extends NativeModule> type, Provider<? extends NativeModule> provider) {
        return new ModuleSpec(type, provider);
    }
}
