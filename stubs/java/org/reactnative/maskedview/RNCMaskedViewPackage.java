package org.reactnative.maskedview;

import com.facebook.react.shell.MainReactPackage;

/**
 * Stand-in for the package of react-native-masked-view: like the main package here, it has no
 * native modules and no view managers.
 */
public class RNCMaskedViewPackage extends MainReactPackage {
}
