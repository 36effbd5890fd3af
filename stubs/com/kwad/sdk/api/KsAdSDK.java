// Stand-in for the Kuaishou ad SDK's KsAdSDK: init keeps the app id and reports success; loads go through a stand-in KsLoadManager.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static volatile String appId;

    public static boolean init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        KsAdSDK.appId = appId;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
