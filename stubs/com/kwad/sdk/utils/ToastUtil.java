// Stand-in for ToastUtil of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ToastUtil {
    public ToastUtil() {
    }
    public static void showToast(Context p0, String p1, int p2) {
    }
}
