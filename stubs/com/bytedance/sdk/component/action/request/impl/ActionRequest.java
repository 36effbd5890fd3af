// Stand-in for ActionRequest of the ad SDK (package com.bytedance.sdk.component.action.request.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.action.request.impl;

import java.util.Map;
import org.json.JSONObject;

public class ActionRequest {
    private Map params;
    public ActionRequest() {
    }
    public ActionRequest(String p0) {
    }
    public ActionRequest.ActionRequestBuild build() {
        return null;
    }
    public static ActionRequest setAdData(JSONObject p0) {
        return null;
    }
    public ActionRequest setParams(Map params) {
        this.params = params;
        return this;
    }
    public static class ActionRequestBuild {
        public ActionRequestBuild() {
        }
        public static void execute() {
        }
    }
}
