/*
 * React host activity that reads its component name, bundle name and bundle type from intent
 * extras and closes itself when any of them is missing. createIntent writes the same three keys
 * that onCreate reads.
 */
package com.base.rn.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.rn.ReactBaseActivity;
import c.b.a.RnBundleType;

/**
 * ReactNative活动页面
 */
public class CommonReactActivity extends ReactBaseActivity {
    public String mainComponentName;
    public String rnBundleName;
    public RnBundleType rnBundleType;

    public static Intent createIntent(Context context, String mainComponentName, String rnBundleName, RnBundleType rnBundleType) {
        Intent intent = new Intent(context, CommonReactActivity.class);
        intent.putExtra("main_component_name", mainComponentName);
        intent.putExtra("rn_bundle_name", rnBundleName);
        // The enum is stored as a Serializable extra and cast back when read.
        intent.putExtra("rn_bundle_type", rnBundleType);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            // finish only schedules closing; super.onCreate must still run, since Android rejects
            // an activity whose onCreate skips the superclass call.
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        mainComponentName = intent.getStringExtra("main_component_name");
        rnBundleName = intent.getStringExtra("rn_bundle_name");
        rnBundleType = (RnBundleType) intent.getSerializableExtra("rn_bundle_type");
        // Empty strings count as missing, the same as null.
        if (TextUtils.isEmpty(mainComponentName) || TextUtils.isEmpty(rnBundleName)
                || rnBundleType == null) {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
    }
}
