// Stand-in for SyncHandler of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import org.json.JSONObject;

public class SyncHandler<T, U> extends RequestTask {
    public SyncHandler() {
    }
    public void bindName(String p0) {
    }
    public JSONObject handle(JSONObject p0, HandlerContext p1) throws Exception {
        return null;
    }
    public Object invoke(Object p0, HandlerContext p1) throws Exception {
        return handle(p0 instanceof JSONObject ? (JSONObject) p0 : null, p1);
    }
}
