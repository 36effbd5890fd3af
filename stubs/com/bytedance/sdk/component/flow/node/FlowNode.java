// Stand-in for FlowNode of the ad SDK (package com.bytedance.sdk.component.flow.node), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.node;

import com.bytedance.sdk.openadsdk.core.info.AppInfo;

public class FlowNode {
    private Object callbackProvider;
    public FlowNode() {
    }
    public AppInfo.AppInfoInfo getInfo() {
        return null;
    }
    public void setCallbackProvider(Object callbackProvider) {
        this.callbackProvider = callbackProvider;
    }
}
