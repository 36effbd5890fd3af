// Stand-in for CrashAttachInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import java.util.Map;

public class CrashAttachInfo {
    public CrashAttachInfo() {
    }
    public static Map getAttachInfo() {
        return null;
    }
    public static CrashAttachInfo getInstance() {
        return null;
    }
}
