// Stand-in for the ad SDK's event record (package com.bytedance.sdk.openadsdk.core.p), which no registry serves: the builder its callers use;
// values handed in are held; the record is handed to the caller's callback and sent nowhere.
package com.bytedance.sdk.openadsdk.core.p;

import org.json.JSONException;
import org.json.JSONObject;

public class vf {
    public static class vf_2 {
        private String tag;
        private String label;
        private String adId;
        private String logExtra;
        private String value;
        private String extValue;
        private JSONObject extra;
        public vf_2() {
        }
        public vf_2 vf(String p0) {
            this.tag = p0;
            return this;
        }
        public vf_2 s(String p0) {
            this.label = p0;
            return this;
        }
        public vf_2 cy(String p0) {
            this.adId = p0;
            return this;
        }
        public vf_2 qv(String p0) {
            this.logExtra = p0;
            return this;
        }
        public vf_2 m(String p0) {
            this.value = p0;
            return this;
        }
        public vf_2 x(String p0) {
            this.extValue = p0;
            return this;
        }
        public vf_2 vf(JSONObject p0) {
            this.extra = p0;
            return this;
        }
        public void vf(com.bytedance.sdk.openadsdk.x.vf.vf p0) {
            JSONObject record = extra != null ? extra : new JSONObject();
            if (p0 != null) {
                try {
                    p0.vf(record);
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
