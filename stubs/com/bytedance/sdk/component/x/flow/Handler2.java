// Stand-in for Handler2 of the ad SDK (package com.bytedance.sdk.component.x.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.image.core.Request2;

public class Handler2 {
    public Handler2() {
    }
    public String getKey() {
        return null;
    }
    public void process(Request2 p0) {
    }
}
