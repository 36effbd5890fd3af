// Stand-in for EventTaskFactory of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt;

import com.bytedance.sdk.component.net.request.HttpClient;

public class EventTaskFactory extends HttpClient {
    public EventTaskFactory() {
    }
    public EventTaskFactory(Object p0) {
    }
}
