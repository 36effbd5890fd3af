// Stand-in for RequestTask of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import org.json.JSONObject;

public class RequestTask<T, U> {
    public RequestTask() {
    }
    public void execute(JSONObject p0, HandlerContext p1) throws Exception {
    }
    public CharSequence getName() {
        return null;
    }
    public RoutePolicy getPriority() {
        return null;
    }
    public void invoke(JSONObject p0, HandlerContext p1) throws Exception {
    }
    public void run(JSONObject p0, HandlerContext p1) throws Exception {
    }
}
