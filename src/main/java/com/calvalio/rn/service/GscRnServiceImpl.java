/*
 * Sets up and opens React Native screens for a plugin application. initRn stores the application
 * and, guarded by the shared BundleState.bundleLoaded flag, sets up the bundle store and registers
 * the bridge module once. launchBiz then chooses a downloaded or packaged bundle for a business
 * and starts the React activity. preloadContainer warms up the React context when a platform
 * bundle exists. Both return early while the stored application is null, so initRn must run first.
 */
package com.calvalio.rn.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import app.rn.AppReactNativeHost;
import app.rn.BundleState;
import app.rn.NativeModuleRegistry;
import c.b.a.RnBundleType;
import c.c.b.BizTypes;

import com.base.annotation.annotation.Route;
import com.base.rn.page.CommonReactActivity;
import com.base.rn.update.RnBundleStore;
import com.base.rn.update.RnCheckUpdate;
import com.facebook.react.ReactInstanceManager;
import com.calvalio.rn.GscRnBridgeModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

@Route(path = "/rn/GscRnServiceImpl")
public class GscRnServiceImpl implements IRnService {

    /**
     * 存放 applicationContext
     */
    public Application pluginApplication;

    @Override
    public void init(Context context) {

    }

    @Override
    public void initRn(final Application application) {
        // Stored even when setup below is skipped, so a repeated call replaces the application
        // used by the other methods.
        this.pluginApplication = application;
        ArrayList<Class> list = new ArrayList<>();
        list.add(GscRnBridgeModule.class);
        // The shared flag stops repeat calls from re-initializing the store or re-registering
        // modules; a null application leaves the flag unset.
        if (application != null && !BundleState.bundleLoaded) {
            BundleState.bundleLoaded = true;
            RnBundleStore.init(application);
            // 注册原生模块, 已存在的跳过
            for (Class moduleClass : list) {
                // Classes already in the shared registry are logged and skipped, so the registry
                // never holds the bridge module twice.
                if (NativeModuleRegistry.moduleClasses.contains(moduleClass)) {
                    Log.e("GscNativeModuleManager", "Set has contains " + moduleClass.getName());
                    continue;
                }
                NativeModuleRegistry.moduleClasses.add(moduleClass);
            }
        }
    }


    @Override
    public boolean launchBiz(String bizName) {
        if (BundleState.bundleLoaded && pluginApplication != null) {
            // Looked up first, as the lookup drops downloaded versions that lack their bundle file
            String bundleUri = RnBundleStore.getLatestBizBundlePath(bizName);
            RnBundleType bundleSource;
            // 检查下载文件夹里面有没有这个 bundle, 有就使用更新的版本, 否则使用内置的资源;
            int downloadedVersion = RnBundleStore.getLatestBundleVersion(bizName);
            int builtInVersion = BizTypes.getType(bizName);
            // Example: downloaded version 5 against built-in 3 loads the file path; on a tie, such
            // as 3 against 3, the packaged asset is used.
            if (downloadedVersion > builtInVersion) {
                bundleSource = RnBundleType.FILE;
            } else {
                //当前更新上来的版本不高于本地内置的版本, 加载APK自带的jsBundle
                String bundleName = "rn_bundles/" + bizName + ".android.bundle";
                // An empty business name gives a null URI, which makes the check below return
                // false.
                bundleUri = TextUtils.isEmpty(bizName) ? null : bundleName;
                bundleSource = RnBundleType.ASSERT;
            }
            if (TextUtils.isEmpty(bundleUri)) {
                return false;
            }

            Intent intent = CommonReactActivity.createIntent(pluginApplication, bizName, bundleUri, bundleSource);
            // Needed because the activity is started from an Application context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pluginApplication.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void preloadContainer() {
        if (pluginApplication == null) {
            return;
        }
        boolean hasBundle = false;
        if (pluginApplication != null) {
            AssetManager assets = pluginApplication.getAssets();
            try {
                String bundleName =  "rn_bundles/" + "platform" + ".android.bundle";
                // Opening the asset only tests that it exists; on failure hasBundle stays false,
                // and a downloaded platform bundle alone can still allow the preload.
                InputStream inputStream = assets.open(bundleName);
                inputStream.close();
                hasBundle = true;
            } catch (IOException e) {
                e.printStackTrace();
            }

            String bundleUri = RnBundleStore.getLatestPlatformBundlePath();
            if (hasBundle || !TextUtils.isEmpty(bundleUri)) {
                ReactInstanceManager reactInstanceManager = AppReactNativeHost.getInstance(pluginApplication).getReactInstanceManager();
                // Only starts context creation once, so repeated preloads do not restart it.
                if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
                    reactInstanceManager.createReactContextInBackground();
                }
            }

        }
    }

    @Override
    public void checkUpdate(String baseUrl,String app,String appVersion,String channel,String deviceId,String uid,String ip) {
        // The update checker takes its own argument order: app is passed twice, channel comes
        // last, and ip is not passed.
        RnCheckUpdate.checkUpdate(baseUrl,app,app,appVersion,uid,deviceId,channel);
    }

}
