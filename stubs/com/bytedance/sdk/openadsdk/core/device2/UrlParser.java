// Stand-in for UrlParser of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.Map;

public class UrlParser {
    public UrlParser() {
    }
    public static String buildUrl(String p0, Map p1) {
        return null;
    }
    public static Map parseQuery(String p0) {
        return null;
    }
}
