// Stand-in for PluginCall of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class PluginCall {
    public PluginCall() {
    }
    public Object getError() {
        return null;
    }
    public ResultHolder getResult() {
        return null;
    }
    public boolean isSuccess() {
        return false;
    }
}
