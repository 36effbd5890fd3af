// Stand-in for the Pangle (CSJ) ad SDK's TTAdManager: makes the loader of ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
