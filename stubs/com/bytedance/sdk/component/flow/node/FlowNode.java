// Stand-in for FlowNode of the ad SDK (package com.bytedance.sdk.component.flow.node), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.node;

public class FlowNode {
    private Object vCallbackProvider;
    public FlowNode() {
    }
    public FlowNode.Info getInfo() {
        return null;
    }
    public void setCallbackProvider(Object p0) {
        this.vCallbackProvider = p0;
    }
    public static class Info {
        public Info() {
        }
    }
}
