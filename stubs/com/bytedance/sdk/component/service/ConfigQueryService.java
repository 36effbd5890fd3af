// Stand-in for ConfigQueryService of the ad SDK (package com.bytedance.sdk.component.service), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.service;

public class ConfigQueryService {
    public ConfigQueryService() {
    }
    public int queryInt(String p0) {
        return 0;
    }
}
