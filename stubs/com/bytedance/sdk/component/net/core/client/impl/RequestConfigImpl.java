// Stand-in for RequestConfigImpl of the ad SDK (package com.bytedance.sdk.component.net.core.client.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core.client.impl;

import com.bytedance.sdk.component.net.request.RequestConfig;

public class RequestConfigImpl extends RequestConfig {
    public RequestConfigImpl() {
    }
    public RequestConfigImpl(RequestConfig.ConfigBuilder p0) {
        super(p0);
    }
}
