/*
 * Tests GscRnServiceImpl against the stub React Native runtime under Robolectric. It covers the
 * folders and bridge registration of initRn, which bundle launchBiz hands a page, how a
 * CommonReactActivity loads bundles and mounts its component, how host events reach the
 * ReactInstanceManager, preloading, and bridge calls by module name. setUp clears the process-wide
 * host, registry and loaded-script state, so every test starts like a new process.
 */
package com.calvalio.rn.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.rn.AppReactNativeHost;
import app.rn.NativeModuleRegistry;

import c.b.a.RnBundleType;
import c.c.b.b.CloseRnContainerHandler;

import com.base.rn.page.CommonReactActivity;
import com.calvalio.rn.GscRnBridgeModule;
import com.calvalio.rn.TestHost;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GscRnServiceImplTest {
    /**
     * These are the entries loadedScripts records for bundles read from the app's assets.
     */
    private static final String PLATFORM_ASSET = "assets://rn_bundles/platform.android.bundle";
    private static final String RESET_PWD_ASSET = "assets://rn_bundles/ResetPwd.android.bundle";

    private final Application app = RuntimeEnvironment.getApplication();
    private final IRnService service = new GscRnServiceImpl();

    @Before
    public void setUp() {
        TestHost.reset();
    }

    /**
     * Asserts that the launch succeeded and returns the intent it started, taken from
     * Robolectric's record of started activities.
     */
    private Intent launch(String bizName) {
        assertTrue(service.launchBiz(bizName));
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Goes through the static instance field, so a host must already exist when this is called.
     */
    private static ReactContext reactContext() {
        return AppReactNativeHost.instance.getReactInstanceManager().getCurrentReactContext();
    }

    @Test
    public void initRnMakesTheBundleFoldersAndRegistersTheBridgeOnce() {
        // Before initRn, a launch must fail.
        assertFalse(service.launchBiz("ResetPwd"));
        // Calling initRn twice must still leave exactly one bridge module class in the registry.
        service.initRn(app);
        service.initRn(app);
        assertTrue(new File(app.getFilesDir(), "rnBundle/temp").isDirectory());
        assertEquals(Collections.singleton(GscRnBridgeModule.class), NativeModuleRegistry.moduleClasses);
    }

    @Test
    public void launchBizOpensADownloadAboveTheBuiltInVersionElseTheAsset() throws Exception {
        service.initRn(app);
        // An empty name must fail and start no activity.
        assertFalse(service.launchBiz(""));
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent intent = launch("ResetPwd");
        assertEquals(CommonReactActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ResetPwd", intent.getStringExtra("main_component_name"));
        assertEquals("rn_bundles/ResetPwd.android.bundle", intent.getStringExtra("rn_bundle_name"));
        assertEquals(RnBundleType.ASSERT, intent.getSerializableExtra("rn_bundle_type"));

        // An installed version 2 is above the built-in one, so the page now gets that file and
        // type FILE.
        File bundle = TestHost.install("ResetPwd", 2);
        intent = launch("ResetPwd");
        assertEquals(bundle.getAbsolutePath(), intent.getStringExtra("rn_bundle_name"));
        assertEquals(RnBundleType.FILE, intent.getSerializableExtra("rn_bundle_type"));
    }

    @Test
    public void pageStartsThePlatformThenLoadsItsBundleOncePerNameAndMountsItsComponentOrClosesWithoutOne() {
        service.initRn(app);
        Intent intent = launch("ResetPwd");
        // Creating the page loads the platform asset first, then ResetPwd's, and mounts a root
        // view for the ResetPwd component.
        CommonReactActivity page = Robolectric.buildActivity(CommonReactActivity.class, intent).create().get();
        List<String> loaded = reactContext().getCatalystInstance().loadedScripts;
        assertEquals(asList(PLATFORM_ASSET, RESET_PWD_ASSET), loaded);
        assertEquals("ResetPwd", page.delegate.rootView.jsModuleName);

        // A second page with the same bundle adds no script, so the count stays at 2.
        Robolectric.buildActivity(CommonReactActivity.class, intent).create();
        assertEquals(2, loaded.size());

        // An intent with no bundle name makes the page finish itself; destroy then ends it.
        ActivityController<CommonReactActivity> noBundle =
                Robolectric.buildActivity(CommonReactActivity.class, new Intent()).create();
        assertTrue(noBundle.get().isFinishing());
        noBundle.destroy();
    }

    @Test
    public void hostEventsReachTheManagerBackClosesAndPermissionResultsWaitForResume() {
        service.initRn(app);
        ActivityController<CommonReactActivity> controller =
                Robolectric.buildActivity(CommonReactActivity.class, launch("ResetPwd")).create().resume();
        CommonReactActivity page = controller.get();
        // On resume the page is handed to the manager, which sets it as the context's current
        // activity.
        assertSame(page, reactContext().getCurrentActivity());

        int[] granted = {0};
        page.delegate.permissionListener = (requestCode, permissions, grantResults) -> {
            granted[0] = requestCode;
            return true;
        };
        // A permission result that arrives before the next resume is held, so the listener is not
        // called yet.
        page.onRequestPermissionsResult(7, new String[]{"android.permission.CAMERA"}, new int[]{0});
        assertEquals(0, granted[0]);
        // The pause clears the current activity; the following resume delivers the held result
        // with request code 7 and then drops the listener.
        controller.pause();
        assertNull(reactContext().getCurrentActivity());
        controller.resume();
        assertEquals(7, granted[0]);
        assertNull(page.delegate.permissionListener);

        page.onNewIntent(new Intent());
        page.onActivityResult(1, 2, null);
        // No JS takes the back press, so the stub passes it to the activity's default handling,
        // which finishes the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
        assertNull(page.delegate.rootView);
        ReactInstanceManager manager = AppReactNativeHost.instance.getReactInstanceManager();
        // Every host callback is recorded in order: the two resumes and the first pause come from
        // the controller, then the intent, result and back calls, and finally the pause and
        // destroy.
        assertEquals(asList("resume", "pause", "resume", "newIntent", "activityResult", "back", "pause", "destroy"),
                manager.hostEvents);
    }

    @Test
    public void preloadStartsTheSharedContextSoALaterPageLoadsAtOnce() {
        // Before initRn there is no host, so preloading must not create one.
        service.preloadContainer();
        assertNull(AppReactNativeHost.instance);
        service.initRn(app);
        service.preloadContainer();
        // After initRn, preloading loads only the platform asset; the page created next adds just
        // its own bundle.
        assertEquals(asList(PLATFORM_ASSET), reactContext().getCatalystInstance().loadedScripts);

        CommonReactActivity page = Robolectric.buildActivity(CommonReactActivity.class, launch("ResetPwd")).create().get();
        assertEquals(asList(PLATFORM_ASSET, RESET_PWD_ASSET), reactContext().getCatalystInstance().loadedScripts);
        assertEquals("ResetPwd", page.delegate.rootView.jsModuleName);
    }

    @Test
    public void bridgeReachesTheHandlersByTheirNames() {
        service.initRn(app);
        CommonReactActivity page = Robolectric.buildActivity(CommonReactActivity.class, launch("ResetPwd"))
                .create().resume().get();
        GscRnBridgeModule bridge = reactContext().getNativeModule(GscRnBridgeModule.class);
        List<Object> answers = new ArrayList<>();
        Callback callback = args -> answers.add(args[0]);
        // getString, getInt and get must answer "1000", 100 and 1000; toString is not treated as a
        // bridge method, so, like the unknown module, it answers code 1.
        bridge.invoke("TestBridgeInPlugin", "getString", callback);
        bridge.invoke("TestBridgeInPlugin", "getInt", callback);
        bridge.invoke("TestBridgeInPlugin", "get", callback);
        bridge.invoke("TestBridgeInPlugin", "toString", callback);
        bridge.invoke("NoSuchModule", "get", callback);
        assertFalse(page.isFinishing());
        // closeCurRnContainer receives the current activity, finishes it and answers code 0.
        bridge.invoke("GscContainerModule", "closeCurRnContainer", callback);

        assertEquals(asList("1000", 100, 1000), answers.subList(0, 3));
        assertTrue(answers.get(3).toString().startsWith("{\"code\":1,"));
        assertTrue(answers.get(4).toString().startsWith("{\"code\":1,"));
        assertEquals("{\"code\":0,\"msg\":\"success\"}", answers.get(5));
        assertTrue(page.isFinishing());

        // Given the application instead of an activity, the close fails with code 1.
        new CloseRnContainerHandler().closeCurRnContainer(app, answers::add);
        assertEquals("{\"code\":1,\"msg\":\"close rn container fail\"}", answers.get(6));
    }
}
