// Stand-in for the ad SDK's event record (package com.bytedance.sdk.openadsdk.core.p), which no registry serves: the builder its callers use;
// values handed in are held; the record is handed to the caller's callback and sent nowhere.
package com.bytedance.sdk.openadsdk.core.p;

import org.json.JSONException;
import org.json.JSONObject;

public class vf {
    public static class vf_2 {
        private String vTag;
        private String vLabel;
        private String vAdId;
        private String vLogExtra;
        private String vValue;
        private String vExtValue;
        private JSONObject vExtra;
        public vf_2() {
        }
        public vf_2 vf(String p0) {
            this.vTag = p0;
            return this;
        }
        public vf_2 s(String p0) {
            this.vLabel = p0;
            return this;
        }
        public vf_2 cy(String p0) {
            this.vAdId = p0;
            return this;
        }
        public vf_2 qv(String p0) {
            this.vLogExtra = p0;
            return this;
        }
        public vf_2 m(String p0) {
            this.vValue = p0;
            return this;
        }
        public vf_2 x(String p0) {
            this.vExtValue = p0;
            return this;
        }
        public vf_2 vf(JSONObject p0) {
            this.vExtra = p0;
            return this;
        }
        public void vf(com.bytedance.sdk.openadsdk.x.vf.vf p0) {
            JSONObject record = vExtra != null ? vExtra : new JSONObject();
            if (p0 != null) {
                try {
                    p0.vf(record);
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
