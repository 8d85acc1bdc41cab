package com.facebook.react.bridge;

import android.content.res.AssetManager;

/**
 * Stand-in for React Native's JSBundleLoaderDelegate: loads JS bundles into the instance.
 */
public interface JSBundleLoaderDelegate {
    void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously);

    void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously);
}
