// Stand-in for NodeConfigurator of the ad SDK (package com.bytedance.sdk.component.flow.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.callback;

import com.bytedance.sdk.component.flow.node.FlowNode;

public class NodeConfigurator {
    public NodeConfigurator() {
    }
    public void configure(FlowNode p0) {
    }
}
