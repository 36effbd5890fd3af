// Stand-in for TemplateCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno), which no registry serves:
// the template ids an ad's template info registers, each held with its md5.
package com.bytedance.sdk.openadsdk.core.ugeno;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TemplateCache {
    private static final Map<String, String> MD5_BY_ID = new ConcurrentHashMap<>();

    public static void put(String id, String md5) {
        if (id != null && md5 != null) {
            MD5_BY_ID.put(id, md5);
        }
    }
}
