// Stand-in for RequestConfigImpl of the ad SDK (package com.bytedance.sdk.component.net.core.client.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core.client.impl;

public class RequestConfigImpl {
    public RequestConfigImpl() {
    }
    public RequestConfigImpl(Object p0) {
    }
}
