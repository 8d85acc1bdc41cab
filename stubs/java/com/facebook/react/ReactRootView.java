package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for React Native's ReactRootView: records the instance manager and the component that
 * it runs, as no JS renders here.
 */
public class ReactRootView extends FrameLayout {
    public ReactInstanceManager reactInstanceManager;
    public String jsModuleName;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = reactInstanceManager;
        this.jsModuleName = moduleName;
    }

    public void unmountReactApplication() {
        reactInstanceManager = null;
        jsModuleName = null;
    }
}
