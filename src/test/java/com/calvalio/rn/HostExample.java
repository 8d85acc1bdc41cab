/*
 * Runs the app's calls on the React Native container under Robolectric and prints the result of
 * each step. It creates the service class carrying the Route annotation by reflection, then
 * initializes it and preloads the container. With a server property it also checks for updates. It
 * then launches a business page, builds the activity from the started intent and calls the bridge
 * methods listed in the call property.
 */
package com.calvalio.rn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.rn.AppReactNativeHost;

import com.base.annotation.annotation.Route;
import com.base.rn.page.CommonReactActivity;
import com.calvalio.rn.service.GscRnServiceImpl;
import com.calvalio.rn.service.IRnService;
import com.facebook.react.bridge.ReactContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the app's part on Robolectric as the Android host, and prints each step.
 * mvn -q test -Dtest=HostExample -Dbiz=ResetPwd -Dcall=TestBridgeInPlugin.getString,GscContainerModule.closeCurRnContainer
 * With -Dserver=URL it first checks for bundle updates there. The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("route " + GscRnServiceImpl.class.getAnnotation(Route.class).path());
        // The instance comes from the no-argument constructor and is used only through IRnService.
        IRnService service = GscRnServiceImpl.class.asSubclass(IRnService.class).getDeclaredConstructor().newInstance();
        service.init(app);
        service.initRn(app);
        service.preloadContainer();
        String server = System.getProperty("server");
        if (server != null) {
            service.checkUpdate(server, "app", "1.0", "channel", "device", "uid", "ip");
            // checkUpdate returns before its download work finishes, so the run waits on the
            // serial executor before launching.
            TestHost.awaitBackground();
            System.out.println("checkUpdate(" + server + ") done");
        }

        String biz = System.getProperty("biz", "ResetPwd");
        System.out.println("launchBiz(" + biz + "): " + service.launchBiz(biz));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A null intent means launchBiz started no page, so there is no activity to build or
        // bridge to call.
        if (intent == null) {
            return;
        }
        for (String extra : new String[]{"main_component_name", "rn_bundle_name", "rn_bundle_type"}) {
            System.out.println("  " + extra + " = " + intent.getExtras().get(extra));
        }
        CommonReactActivity page = Robolectric.buildActivity(CommonReactActivity.class, intent).create().resume().get();
        ReactContext context = AppReactNativeHost.getInstance(app).getReactInstanceManager().getCurrentReactContext();
        System.out.println("scripts loaded: " + context.getCatalystInstance().loadedScripts);
        System.out.println("component mounted: " + page.delegate.rootView.jsModuleName);

        // Each entry of -Dcall is MODULE.METHOD; a split limit of 2 keeps any further dots in the
        // method name, and an entry with no dot, such as the single "" that the empty default
        // splits into, is skipped.
        for (String call : System.getProperty("call", "").split(",")) {
            String[] moduleAndMethod = call.split("\\.", 2);
            if (moduleAndMethod.length == 2) {
                context.getNativeModule(GscRnBridgeModule.class).invoke(moduleAndMethod[0], moduleAndMethod[1],
                        args -> System.out.println(call + " -> " + args[0]));
            }
        }
        // If closeCurRnContainer was among the calls, the page should be finishing by now.
        System.out.println("page finished: " + page.isFinishing());
    }
}
