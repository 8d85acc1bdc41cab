package com.th3rdwave.safeareacontext;

import com.facebook.react.shell.MainReactPackage;

/**
 * Stand-in for the package of react-native-safe-area-context: like the main package here, it has no
 * native modules and no view managers.
 */
public class SafeAreaContextPackage extends MainReactPackage {
}
