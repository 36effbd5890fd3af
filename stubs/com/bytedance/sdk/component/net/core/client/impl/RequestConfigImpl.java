// Stand-in for RequestConfigImpl of the ad SDK (package com.bytedance.sdk.component.net.core.client.impl), which no registry serves: the members its callers use;
// a client whose calls go out over HttpURLConnection (Call4).
package com.bytedance.sdk.component.net.core.client.impl;

import com.bytedance.sdk.component.net.request.RequestConfig;

public class RequestConfigImpl extends RequestConfig {
    public RequestConfigImpl() {
    }
    public RequestConfigImpl(RequestConfig.ConfigBuilder p0) {
        super(p0);
    }
    @Override
    public com.bytedance.sdk.component.net.request.Call4 newCall(com.bytedance.sdk.component.net.request.Request2 request) {
        return new com.bytedance.sdk.component.net.request.Call4(request);
    }
}
