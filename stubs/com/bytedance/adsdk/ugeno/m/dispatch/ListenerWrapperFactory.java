// Stand-in for ListenerWrapperFactory of the ad SDK (package com.bytedance.adsdk.ugeno.m.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.m.dispatch;

import com.bytedance.adsdk.ugeno.layout.ActionListener;

public class ListenerWrapperFactory {
    public ListenerWrapperFactory() {
    }
    public AbstractDispatcher wrap(ActionListener p0) {
        return null;
    }
}
