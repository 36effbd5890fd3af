// Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk: the entry point to the stand-in ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
