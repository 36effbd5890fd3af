// Stand-in for AdRuntimeConfig of the ad SDK (package com.bytedance.sdk.component.adexpress.template.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.template.config;

import com.bytedance.sdk.component.cache.disk.ParamGetRequest;

public class AdRuntimeConfig {
    public AdRuntimeConfig() {
    }
    public ParamGetRequest newRequest() {
        return com.bytedance.sdk.openadsdk.core.network.ClientProvider.getInstance().getClient().newGetRequest();
    }
    public int getMaxSize() {
        return 0;
    }
    public String getDefaultKey() {
        return null;
    }
    public String getDefaultTemplateId() {
        return null;
    }
}
