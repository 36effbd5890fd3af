// Stand-in for RequestMetrics of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.basenet.client.RequestEventListener;

public class RequestMetrics {
    public RequestMetrics() {
    }
    public RequestMetrics(RequestEventListener p0) {
    }
}
