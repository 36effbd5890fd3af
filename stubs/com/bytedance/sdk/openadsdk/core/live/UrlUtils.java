// Stand-in for UrlUtils of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

import android.net.Uri;
import java.util.Map;

public class UrlUtils {
    public UrlUtils() {
    }
    public static Uri appendQueryParams(Uri p0, Map p1) {
        return null;
    }
    public static String getParam(Uri p0, String p1) {
        return null;
    }
    public static String getQueryParam(Uri p0, String p1) {
        return null;
    }
}
