// Stand-in for uv of the ad SDK (package com.bytedance.sdk.openadsdk.d), which no registry serves: the error log its callers use,
// written to the Android log.
package com.bytedance.sdk.openadsdk.d;

import android.util.Log;

public class uv {
    public static void vf(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
