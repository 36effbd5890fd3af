// Stand-in for the Pangle (CSJ) ad SDK's TTAppContextHolder: the application context the SDK runs in.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAppContextHolder {
    private static volatile Context context;

    public static void setContext(Context context) {
        TTAppContextHolder.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
