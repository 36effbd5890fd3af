// Stand-in for EventSink of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import com.bytedance.adsdk.ugeno.base.BaseWidget;

public interface EventSink {
    default void onClick(BaseWidget p0) {
    }
}
