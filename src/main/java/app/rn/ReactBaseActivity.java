/*
 * Base activity that shows one React Native page. onCreate styles the window and creates the
 * delegate. It then calls loadApp at once if the shared React context exists, or otherwise once
 * the context is initialized. loadApp runs the page's bundle in the shared instance, at most once
 * per component name, and then mounts a root view for the component. Pause, resume, destroy and
 * activity results go to the shared ReactInstanceManager when the host has one; back presses and
 * new intents fall back to Activity otherwise. Subclasses must be CommonReactActivity, since this
 * is cast to it.
 */
package app.rn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.text.StringUtil;

import c.b.a.RnBundleType;

import com.base.rn.page.CommonReactActivity;
import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public abstract class ReactBaseActivity extends Activity implements DefaultHardwareBackBtnHandler
{
	public ReactActivityDelegate delegate;
	
	@Override public void onCreate(final Bundle savedInstanceState)
	{
		// On P and above, the cutout mode set here is replaced by the later block, so SHORT_EDGES
		// is the mode the window keeps.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
			getWindow().setAttributes(lp);
		}

		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE);

		Window window = getWindow();
		// setSystemUiVisibility replaces the whole flag set, so these two layout flags are the
		// ones left in effect.
		window.getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// setStatusBarColor only takes effect while the window draws system bar backgrounds,
			// so the flag is added first.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
		{
			WindowManager.LayoutParams attrs = getWindow().getAttributes();
			attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(attrs);
		}

		super.onCreate(savedInstanceState);
		// The delegate must exist before loadApp, which reads its mainComponentName and assigns its
		// rootView.
		this.delegate = new ReactActivityDelegate(this, ((CommonReactActivity) this).mainComponentName);
		// A page that closes at once, for want of its bundle, loads nothing.
		if (isFinishing())
			return;
		
		final ReactInstanceManager instanceManager = AppReactNativeHost.getInstance(getApplication()).getReactInstanceManager();
		// Until the context is ready loadApp waits for it, and on first use it is created in the
		// background. The listener removes itself so later contexts do not load again.
		if (instanceManager.getCurrentReactContext() == null)
		{
			instanceManager.addReactInstanceEventListener(new ReactInstanceManager.ReactInstanceEventListener()
			{
				@Override public void onReactContextInitialized(ReactContext context)
				{
					loadApp(savedInstanceState);
					instanceManager.removeReactInstanceEventListener(this);
				}
			});
			// Another page may already have started creating the context; in that case this page
			// only waits on its listener.
			if (!instanceManager.hasStartedCreatingInitialContext())
				instanceManager.createReactContextInBackground();
		}
		else
			loadApp(savedInstanceState);
	}
	
	/**
	 * Both bundle branches need the current context's catalyst instance; if the manager, the
	 * context or the instance is missing, the page is finished.
	 */
	public void loadApp(Bundle savedInstanceState)
	{
		CommonReactActivity self = (CommonReactActivity) this;
		String bundleFile = self.rnBundleName;
		RnBundleType bundleSource = self.rnBundleType;
		
		ReactInstanceManager instanceManager = AppReactNativeHost.getInstance(getApplication()).getReactInstanceManager();
		if (instanceManager != null)
		{
			// 切换bundle
			ReactContext reactContext = instanceManager.getCurrentReactContext();
			if (reactContext != null) {
				JSBundleLoaderDelegate catalystInstance = reactContext.getCatalystInstance();
				if (null != catalystInstance) {
					// Bundle types other than these two load nothing here, but the root view below
					// is still mounted.
					if (RnBundleType.ASSERT == bundleSource) {
						String bundleKey = self.mainComponentName;
						// The guard is keyed by component name, not by file. The name is added
						// before loading, so a bundle runs once per process even if its load
						// throws. Two names that share one file load it twice.
						if (!LoadedScripts.loadedBundles.contains(bundleKey)) {
							LoadedScripts.loadedBundles.add(bundleKey);

							if (!bundleFile.startsWith("assets://"))
								bundleFile = StringUtil.concatTwo("assets://", bundleFile);
							// The false flag requests a non-synchronous load.
							catalystInstance.loadScriptFromAssets(getAssets(), bundleFile, false);
						}
					}
					else if (RnBundleType.FILE == bundleSource) {
						String bundleKey = self.mainComponentName;
						if (!LoadedScripts.loadedBundles.contains(bundleKey)) {
							LoadedScripts.loadedBundles.add(bundleKey);
							// The file path serves both as the file to read and as its source URL.
							catalystInstance.loadScriptFromFile(bundleFile, bundleFile, false);
						}
					}
				} else
					finish();
			} else
				finish();
		} else
			finish();

		// 加载root view
		String mainComponentName = delegate.mainComponentName;
		if (mainComponentName != null)
		{
			// A second loadApp on the same activity throws here, which is why the context listener
			// removes itself after its single call.
			if (delegate.rootView != null) {
				throw new IllegalStateException("Cannot loadApp while app is already running.");
			} else {
				// A gesture-handler root view, matching the RNGestureHandlerPackage in the host's
				// package list.
				delegate.rootView = new RNGestureHandlerEnabledRootView(Assertions.assertNotNull(delegate.activity));
				// No initial props are passed to the component.
				delegate.rootView.startReactApplication(delegate.getReactNativeHost().getReactInstanceManager(), mainComponentName, null);
				delegate.getActivity().setContentView(delegate.rootView);
			}
		}

		delegate.doubleTapRecognizer = new DoubleTapReloadRecognizer();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		if (this.delegate.getReactNativeHost().hasInstance())
			this.delegate.getReactNativeHost().getReactInstanceManager().onActivityResult(this.delegate.getActivity(), requestCode, resultCode, intent);
	}

	/**
	 * React handles back presses first; when JS does not consume one, the manager calls
	 * invokeDefaultOnBackPressed.
	 */
	@Override public void onBackPressed()
	{
		if (this.delegate.getReactNativeHost().hasInstance())
			this.delegate.getReactNativeHost().getReactInstanceManager().onBackPressed();
		else
			super.onBackPressed();
	}

	@Override public void onDestroy()
	{
		super.onDestroy();
		ReactRootView rootView = this.delegate.rootView;
		// rootView is null when loadApp never mounted one, for example on a page that finished
		// early.
		if (rootView != null)
		{
			rootView.unmountReactApplication();
			this.delegate.rootView = null;
		}
		if (this.delegate.getReactNativeHost().hasInstance())
			this.delegate.getReactNativeHost().getReactInstanceManager().onHostDestroy(this.delegate.getActivity());
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{ return super.onKeyDown(keyCode, event); }

	@Override public boolean onKeyLongPress(int keyCode, KeyEvent event)
	{ return super.onKeyLongPress(keyCode, event); }

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{ return super.onKeyUp(keyCode, event); }

	@Override public void onNewIntent(Intent intent)
	{
		if (this.delegate.getReactNativeHost().hasInstance())
			this.delegate.getReactNativeHost().getReactInstanceManager().onNewIntent(intent);
		else
			super.onNewIntent(intent);
	}

	@Override public void onPause()
	{
		super.onPause();
		if (this.delegate.getReactNativeHost().hasInstance())
			this.delegate.getReactNativeHost().getReactInstanceManager().onHostPause(this.delegate.getActivity());
	}

	/**
	 * The result is only stored here; it reaches the listener on the next onResume, and a newer
	 * result replaces one that has not yet run.
	 */
	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults)
	{ this.delegate.pendingCallback = new PermissionCallback(this.delegate, requestCode, permissions, grantResults); }

	@Override public void onResume()
	{
		super.onResume();
		// Passes this activity as the back handler, so unconsumed back presses come back to
		// invokeDefaultOnBackPressed.
		if (this.delegate.getReactNativeHost().hasInstance())
			this.delegate.getReactNativeHost().getReactInstanceManager().onHostResume(this.delegate.getActivity(), (DefaultHardwareBackBtnHandler) this.delegate.getActivity());
		// Deliver a permission result that arrived while paused
		Callback pendingCallback = this.delegate.pendingCallback;
		if (pendingCallback != null)
		{
			// invoke clears the listener only when the listener reports the result handled; the
			// callback itself is dropped either way.
			pendingCallback.invoke();
			this.delegate.pendingCallback = null;
		}
	}

	/**
	 * Calls Activity's own back handling rather than this class's override, so it does not loop
	 * back into React.
	 */
	@Override public void invokeDefaultOnBackPressed()
	{ super.onBackPressed(); }
}
