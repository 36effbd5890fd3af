// Stand-in for ClipboardUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ClipboardUtils {
    public ClipboardUtils() {
    }
    public static boolean copyText(Context p0, String p1, String p2) {
        return false;
    }
}
