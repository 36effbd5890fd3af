// Stand-in for NodeListener of the ad SDK (package com.bytedance.adsdk.ugeno.event.binding), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event.binding;

public class NodeListener {
    public NodeListener() {
    }
    public void onEvent(String p0) {
    }
}
