package com.swmansion.rnscreens;

import com.facebook.react.shell.MainReactPackage;

/**
 * Stand-in for the package of react-native-screens: like the main package here, it has no
 * native modules and no view managers.
 */
public class RNScreensPackage extends MainReactPackage {
}
