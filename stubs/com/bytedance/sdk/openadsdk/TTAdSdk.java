// Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk: init keeps the config and the app context; the ad manager makes stand-in loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static volatile TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAppContextHolder.setContext(context);
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
