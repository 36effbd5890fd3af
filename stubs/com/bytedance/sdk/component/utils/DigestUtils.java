// Stand-in for DigestUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;

public class DigestUtils {
    public DigestUtils() {
    }
    public static HashUtils.HashUtilsDigest digest(String p0) {
        return null;
    }
}
