package com.swmansion.reanimated;

import com.facebook.react.shell.MainReactPackage;

/**
 * Stand-in for the package of react-native-reanimated: like the main package here, it has no
 * native modules and no view managers.
 */
public class ReanimatedPackage extends MainReactPackage {
}
