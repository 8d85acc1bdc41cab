package com.swmansion.gesturehandler.react;

import com.facebook.react.shell.MainReactPackage;

/**
 * Stand-in for the package of react-native-gesture-handler: like the main package here, it has no
 * native modules and no view managers.
 */
public class RNGestureHandlerPackage extends MainReactPackage {
}
