// Stand-in for Step of the ad SDK (package com.bytedance.sdk.component.x.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.image.core.Request2;

public interface Step {
    default String getKey() {
        return null;
    }
    void process(Request2 p0);
}
