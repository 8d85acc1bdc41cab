package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for React Native's ReactInstanceManager (no JS engine runs on a JVM). Creating the
 * context happens on the calling thread: it loads the initial bundle through the context's
 * CatalystInstance, builds the packages' native modules and tells the listeners. hostEvents
 * records, in order, what the host activity hands on ("resume", "pause", "destroy", "back",
 * "newIntent", "activityResult").
 */
public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    public final List<String> hostEvents = new CopyOnWriteArrayList<>();
    private final List<ReactInstanceEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Application application;
    private final List<ReactPackage> packages;
    private final String jsBundleFile;
    private volatile boolean hasStartedCreatingInitialContext;
    private volatile ReactContext currentReactContext;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;

    /**
     * jsBundleFile is a file path, or "assets://" and an asset's name.
     */
    public ReactInstanceManager(Application application, List<ReactPackage> packages, String jsBundleFile) {
        this.application = application;
        this.packages = packages;
        this.jsBundleFile = jsBundleFile;
    }

    public boolean hasStartedCreatingInitialContext() {
        return hasStartedCreatingInitialContext;
    }

    public void createReactContextInBackground() {
        hasStartedCreatingInitialContext = true;
        ReactApplicationContext context = new ReactApplicationContext(application);
        if (jsBundleFile.startsWith("assets://")) {
            context.getCatalystInstance().loadScriptFromAssets(application.getAssets(), jsBundleFile, false);
        } else {
            context.getCatalystInstance().loadScriptFromFile(jsBundleFile, jsBundleFile, false);
        }
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                context.nativeModules.put(module.getClass(), module);
            }
        }
        currentReactContext = context;
        for (ReactInstanceEventListener listener : listeners) {
            listener.onReactContextInitialized(context);
        }
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        hostEvents.add("resume");
        this.defaultBackButtonImpl = defaultBackButtonImpl;
        setCurrentActivity(activity);
    }

    public void onHostPause(Activity activity) {
        hostEvents.add("pause");
        setCurrentActivity(null);
    }

    public void onHostDestroy(Activity activity) {
        hostEvents.add("destroy");
        setCurrentActivity(null);
    }

    /**
     * No JS takes the back press, so it goes back to the activity's default handling.
     */
    public void onBackPressed() {
        hostEvents.add("back");
        if (defaultBackButtonImpl != null) {
            defaultBackButtonImpl.invokeDefaultOnBackPressed();
        }
    }

    public void onNewIntent(Intent intent) {
        hostEvents.add("newIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        hostEvents.add("activityResult");
    }

    private void setCurrentActivity(Activity activity) {
        if (currentReactContext != null) {
            currentReactContext.currentActivity = activity;
        }
    }
}
