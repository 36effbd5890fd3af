// Stand-in for NodeBinder of the ad SDK (package com.bytedance.adsdk.ugeno.core.binding), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.core.binding;

import com.bytedance.adsdk.ugeno.event.binding.NodeListener;

public class NodeBinder {
    public NodeBinder() {
    }
    public NodeListener findListener(String p0) {
        return null;
    }
}
