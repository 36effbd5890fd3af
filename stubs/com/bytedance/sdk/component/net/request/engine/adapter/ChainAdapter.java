// Stand-in for ChainAdapter of the ad SDK (package com.bytedance.sdk.component.net.request.engine.adapter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request.engine.adapter;

import com.bytedance.sdk.component.httpcore.client.Interceptor3;

public class ChainAdapter {
    public ChainAdapter() {
    }
    public ChainAdapter(Interceptor3.Chain p0) {
    }
}
