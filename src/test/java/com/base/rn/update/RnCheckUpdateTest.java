/*
 * Drives the bundle update end to end against a local UpdateServer, which serves zips from a
 * temporary folder and records each request URI. Every test resets the process-wide host state,
 * runs initRn and then checks files under the app's rnBundle folder. update() calls checkUpdate
 * and then waits on TestHost.awaitBackground, because the download and install finish on
 * AsyncTask's serial executor after checkUpdate returns.
 */
package com.base.rn.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.rn.AppReactNativeHost;

import c.b.a.RnBundleType;

import com.calvalio.rn.TestHost;
import com.calvalio.rn.service.GscRnServiceImpl;
import com.calvalio.rn.service.IRnService;
import com.facebook.react.ReactInstanceManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class RnCheckUpdateTest {
    @Rule
    public TemporaryFolder zips = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final IRnService service = new GscRnServiceImpl();
    private final List<URI> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String baseUrl;
    private File rnBundle;

    @Before
    public void setUp() throws Exception {
        TestHost.reset();
        service.initRn(app);
        rnBundle = new File(app.getFilesDir(), "rnBundle");
        // The server's port is read back from its address on the next line; requests::add collects
        // every request URI in arrival order.
        server = UpdateServer.start(zips.getRoot(), 0, requests::add);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void update(String url) throws Exception {
        service.checkUpdate(url, "app", "1.0", "channel", "device", "uid", "ip");
        TestHost.awaitBackground();
    }

    @Test
    public void updateDownloadsVerifiesAndInstallsMissingVersions() throws Exception {
        TestHost.zip(zips.getRoot(), "platform", 3);
        TestHost.zip(zips.getRoot(), "ResetPwd", 2);
        update(baseUrl);

        // The first request must be the config call, carrying the product, version, user, device
        // and channel that update() passes.
        URI config = requests.get(0);
        assertEquals("/reactNativePackage/client/config", config.getPath());
        for (String param : Arrays.asList("productId=app", "sdkVersion=1.0", "userId=uid", "deviceId=device",
                "channelId=channel", "os=android")) {
            assertTrue(param, config.getQuery().contains(param));
        }
        assertArrayEquals(TestHost.script("platform", 3),
                Files.readAllBytes(new File(rnBundle, "platform/3/platform.android.bundle").toPath()));
        assertArrayEquals(TestHost.script("ResetPwd", 2),
                Files.readAllBytes(new File(rnBundle, "ResetPwd/2/ResetPwd.android.bundle").toPath()));
        // Once the bundle is installed, its downloaded zip under rnBundle/temp must be deleted.
        assertFalse(new File(rnBundle, "temp/ResetPwd/2.zip").exists());

        update(baseUrl);
        // The count is 4: the config and two zips of the first check, plus only the config of the
        // second, because both versions are already installed.
        assertEquals(4, requests.size());

        // The signature "0123" will not match the zip's MD5, so the download must leave neither a
        // version folder nor a temp zip behind.
        RnCheckUpdate.downloadBizBundle(baseUrl + "/zips/ResetPwd/2.zip", "ResetPwd", 5, "0123");
        assertFalse(new File(rnBundle, "ResetPwd/5").exists());
        assertFalse(new File(rnBundle, "temp/ResetPwd/5.zip").exists());
    }

    @Test
    public void updateKeepsTheGivenAndNearestOlderVersionAndDropsWhatIsNoLongerListed() throws Exception {
        // Installs ResetPwd 1 to 3, platform 1 and Gone 1, while the server offers only ResetPwd
        // 3.
        for (int version = 1; version <= 3; version++) {
            TestHost.install("ResetPwd", version);
        }
        TestHost.install("platform", 1);
        TestHost.install("Gone", 1);
        TestHost.zip(zips.getRoot(), "ResetPwd", 3);
        update(baseUrl);
        // Version 3 and its nearest older version 2 stay and 1 is removed; platform and Gone are
        // no longer listed, so they go entirely.
        assertArrayEquals(new String[]{"2", "3"}, sorted(new File(rnBundle, "ResetPwd").list()));
        assertFalse(new File(rnBundle, "Gone").exists());
        assertFalse(new File(rnBundle, "platform").exists());

        File notJson = new File(zips.getRoot(), "reactNativePackage/client/config");
        notJson.getParentFile().mkdirs();
        Files.write(notJson.toPath(), "<html>not json</html>".getBytes());
        // Under /zips the config path serves the HTML file written above, /missing serves no
        // config and "" gives no URL at all; none of the three may change the installed versions.
        update(baseUrl + "/zips");
        update(baseUrl + "/missing");
        update("");
        assertArrayEquals(new String[]{"2", "3"}, sorted(new File(rnBundle, "ResetPwd").list()));

        Files.delete(new File(zips.getRoot(), "ResetPwd/3.zip").toPath());
        // With its only zip deleted, the server lists nothing, so the whole rnBundle folder is
        // removed.
        update(baseUrl);
        assertFalse(rnBundle.exists());
    }

    /**
     * File.list returns names in no set order, so they are sorted in place before the comparison.
     */
    private static String[] sorted(String[] names) {
        Arrays.sort(names);
        return names;
    }

    @Test
    public void storeFindsTheLatestVersionAndDropsANewestFolderThatLacksItsBundle() throws Exception {
        TestHost.install("ResetPwd", 1);
        File latest = TestHost.install("ResetPwd", 3);
        // The latest version is the highest-numbered folder; a bundle with no folder reports
        // version 0 and no path.
        assertEquals(3, RnBundleStore.getLatestBundleVersion("ResetPwd"));
        assertEquals(latest.getAbsolutePath(), RnBundleStore.getLatestBizBundlePath("ResetPwd"));
        assertEquals(0, RnBundleStore.getLatestBundleVersion("platform"));
        assertNull(RnBundleStore.getLatestPlatformBundlePath());

        // An empty folder 4 is newer than 3 but has no bundle file, so the lookup falls back to 3
        // and deletes folder 4.
        new File(rnBundle, "ResetPwd/4").mkdirs();
        assertEquals(latest.getAbsolutePath(), RnBundleStore.getLatestBizBundlePath("ResetPwd"));
        assertArrayEquals(new String[]{"1", "3"}, sorted(new File(rnBundle, "ResetPwd").list()));
    }

    @Test
    public void afterAnUpdatePagesAndANewSharedInstanceUseTheDownloadedBundles() throws Exception {
        TestHost.zip(zips.getRoot(), "platform", 2);
        TestHost.zip(zips.getRoot(), "ResetPwd", 4);
        update(baseUrl);

        // The page must be opened on the downloaded version 4 file, with type FILE.
        assertTrue(service.launchBiz("ResetPwd"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RnBundleType.FILE, intent.getSerializableExtra("rn_bundle_type"));
        assertEquals(new File(rnBundle, "ResetPwd/4/ResetPwd.android.bundle").getAbsolutePath(),
                intent.getStringExtra("rn_bundle_name"));

        // setUp cleared the shared host, so getInstance builds a new one, and it must start from
        // the downloaded platform bundle rather than the asset.
        ReactInstanceManager manager = AppReactNativeHost.getInstance(app).getReactInstanceManager();
        manager.createReactContextInBackground();
        String platform = new File(rnBundle, "platform/2/platform.android.bundle").getAbsolutePath();
        assertEquals(Collections.singletonList(platform), manager.getCurrentReactContext().getCatalystInstance().loadedScripts);
    }
}
