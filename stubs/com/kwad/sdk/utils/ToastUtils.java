// Stand-in for ToastUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ToastUtils {
    public ToastUtils() {
    }
    public static void show(Context p0, String p1) {
    }
    public static void showToast(Context p0, String p1) {
    }
}
