// Stand-in for BridgeHandler of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import org.json.JSONObject;

public class BridgeHandler<T, U> extends BridgeMethod<T, U> {
    public BridgeHandler() {
    }
    public JSONObject handle(JSONObject p0, HandlerContext p1) throws Exception {
        return null;
    }
}
