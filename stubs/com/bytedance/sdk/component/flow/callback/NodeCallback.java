// Stand-in for NodeCallback of the ad SDK (package com.bytedance.sdk.component.flow.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.callback;

import com.bytedance.sdk.component.flow.node.FlowNode;
import java.util.Map;

public class NodeCallback {
    public NodeCallback() {
    }
    public void onFailure(FlowNode p0, Map<java.lang.String, java.lang.Object> p1) {
    }
    public void onSuccess(FlowNode p0, Map<java.lang.String, java.lang.Object> p1) {
    }
}
