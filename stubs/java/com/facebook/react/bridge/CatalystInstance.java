package com.facebook.react.bridge;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for React Native's CatalystInstance (no JS engine runs on a JVM): reads each script
 * and records its URL in loadedScripts, in order; a script that cannot be read throws.
 */
public class CatalystInstance implements JSBundleLoaderDelegate {
    public final List<String> loadedScripts = new CopyOnWriteArrayList<>();

    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        try (InputStream in = assetManager.open(assetURL.replaceFirst("^assets://", ""))) {
            in.readAllBytes();
        } catch (IOException e) {
            throw new RuntimeException("Unable to load script " + assetURL, e);
        }
        loadedScripts.add(assetURL);
    }

    @Override
    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        try {
            Files.readAllBytes(Paths.get(fileName));
        } catch (IOException e) {
            throw new RuntimeException("Unable to load script " + fileName, e);
        }
        loadedScripts.add(sourceURL);
    }
}
