// Stand-in for NetworkRequest of the ad SDK (package com.bytedance.sdk.component.image.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.net;

public class NetworkRequest {
    public NetworkRequest() {
    }
    public NetworkRequest(Object p0, Object p1, Object p2, com.bytedance.sdk.component.x.flow.Listener p3) {
    }
    public NetworkRequest(Object p0, Object p1, Object p2, com.bytedance.sdk.component.image.Listener p3) {
    }
}
