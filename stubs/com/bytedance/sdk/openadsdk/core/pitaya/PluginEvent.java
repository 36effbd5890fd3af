// Stand-in for PluginEvent of the ad SDK (package com.bytedance.sdk.openadsdk.core.pitaya), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.pitaya;

import com.bytedance.sdk.openadsdk.bridge.ResultReader;
import java.util.Map;

public class PluginEvent {
    public PluginEvent() {
    }
    public Map getData() {
        return null;
    }
    public Object getRequestInfo() {
        return null;
    }
    public ResultReader getResult() {
        return null;
    }
    public ResultReader getResultReader() {
        return null;
    }
}
