// Stand-in for EnvInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.env), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.env;

public class EnvInfo {
    public EnvInfo() {
    }
    public static String getUserAgent() {
        return null;
    }
}
