// Stand-in for TipTextUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the tip texts were
// resources of the SDK that are not here, so the tip is empty.
package com.kwad.sdk.utils;

import android.content.Context;

public class TipTextUtils {
    public static String getDownloadTipText(Context context) {
        return "";
    }
}
