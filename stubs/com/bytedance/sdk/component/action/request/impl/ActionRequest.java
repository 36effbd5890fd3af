// Stand-in for ActionRequest of the ad SDK (package com.bytedance.sdk.component.action.request.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.action.request.impl;

import java.util.Map;
import org.json.JSONObject;

public class ActionRequest {
    public ActionRequest() {
    }
    public ActionRequest(String p0) {
    }
    public static ActionRequest.ActionRequestSetAdData setAdData(JSONObject p0) {
        return null;
    }
    public static class ActionRequestBuild {
        public ActionRequestBuild() {
        }
        public static void execute() {
        }
    }
    public static class ActionRequestSetAdData {
        public ActionRequestSetAdData() {
        }
        public ActionRequest.ActionRequestSetParams setParams(Map p0) {
            return null;
        }
    }
    public static class ActionRequestSetParams {
        public ActionRequestSetParams() {
        }
        public static ActionRequest.ActionRequestBuild build() {
            return null;
        }
    }
}
