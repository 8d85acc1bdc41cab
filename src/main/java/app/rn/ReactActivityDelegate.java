/*
 * Holds one activity's React state: the component to mount, its root view, and a stored permission
 * result with its listener. Every delegate reaches the same AppReactNativeHost through
 * getReactNativeHost.
 */
package app.rn;

import android.app.Activity;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.PermissionListener;

import javax.annotation.Nullable;

/**
 * Per-activity React state. mainComponentName is the component that loadApp mounts.
 */
public class ReactActivityDelegate {
  @Nullable public final Activity activity;
  @Nullable public String mainComponentName;

  @Nullable public PermissionListener permissionListener;
  /**
   * Set by onRequestPermissionsResult, then run and cleared in onResume.
   */
  @Nullable public Callback pendingCallback;
  @Nullable public ReactRootView rootView;
  @Nullable public DoubleTapReloadRecognizer doubleTapRecognizer;

  public Activity getActivity()
  { return Assertions.assertNotNull(this.activity); }

  public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public ReactNativeHost getReactNativeHost()
  { return AppReactNativeHost.getInstance(this.getActivity().getApplication()); }
}
