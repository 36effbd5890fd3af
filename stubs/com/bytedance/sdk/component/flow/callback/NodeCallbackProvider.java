// Stand-in for NodeCallbackProvider of the ad SDK (package com.bytedance.sdk.component.flow.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.callback;

public class NodeCallbackProvider {
    public NodeCallbackProvider() {
    }
    public NodeCallback createCallback() {
        return null;
    }
}
