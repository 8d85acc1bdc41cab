package com.calvalio.rn;

import android.os.AsyncTask;

import app.rn.AppReactNativeHost;
import app.rn.BundleState;
import app.rn.LoadedScripts;
import app.rn.NativeModuleRegistry;

import com.base.rn.update.RnBundleStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * What the tests and the start example share: the process-wide state as a new process has it,
 * bundles written as a download leaves them, and a wait for the update's background work.
 */
public class TestHost {
    public static void reset() {
        AppReactNativeHost.instance = null;
        BundleState.bundleLoaded = false;
        NativeModuleRegistry.moduleClasses.clear();
        LoadedScripts.loadedBundles.clear();
    }

    /**
     * Writes rnBundle/NAME/VERSION/NAME.android.bundle.
     */
    public static File install(String name, int version) throws IOException {
        File bundle = new File(RnBundleStore.getBizBundleDownloadDir(name), version + "/" + name + ".android.bundle");
        bundle.getParentFile().mkdirs();
        Files.write(bundle.toPath(), script(name, version));
        return bundle;
    }

    /**
     * Writes DIR/NAME/VERSION.zip holding NAME.android.bundle, as the update server serves it.
     */
    public static File zip(File dir, String name, int version) throws IOException {
        File zip = new File(dir, name + "/" + version + ".zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(name + ".android.bundle"));
            out.write(script(name, version));
        }
        return zip;
    }

    public static byte[] script(String name, int version) {
        return ("// " + name + " bundle, version " + version + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Waits until the HTTP call and what it queued after it on AsyncTask's serial executor are done.
     */
    public static void awaitBackground() throws Exception {
        for (int i = 0; i < 2; i++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get(30, TimeUnit.SECONDS);
        }
    }
}
