// Stand-in for ProviderConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro;

public class ProviderConfig {
    public static Object uriPrefix;
    public ProviderConfig() {
    }
}
