// Stand-in for AbiUtil of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class AbiUtil {
    public AbiUtil() {
    }
    public static boolean isArm64(Context p0) {
        return false;
    }
}
