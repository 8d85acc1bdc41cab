package com.calvalio.rn.service;

import android.app.Application;
import android.content.Context;

/**
 * What the app calls on the React Native container, found by its route.
 */
public interface IRnService {
    void init(Context context);

    void initRn(Application application);

    boolean launchBiz(String bizName);

    void preloadContainer();

    void checkUpdate(String baseUrl, String app, String appVersion, String channel, String deviceId, String uid, String ip);
}
