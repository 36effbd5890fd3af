// Stand-in for ConfigParams of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class ConfigParams extends AdRequestInfo {
    public Object requestMode;
    public Object requestTime;
    public Object sessionInfo;
    public ConfigParams() {
    }
    public ConfigParams copy() {
        return this;
    }
}
