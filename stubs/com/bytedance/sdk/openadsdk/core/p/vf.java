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
        public vf_2 vf(String tag) {
            this.tag = tag;
            return this;
        }
        public vf_2 s(String label) {
            this.label = label;
            return this;
        }
        public vf_2 cy(String adId) {
            this.adId = adId;
            return this;
        }
        public vf_2 qv(String logExtra) {
            this.logExtra = logExtra;
            return this;
        }
        public vf_2 m(String value) {
            this.value = value;
            return this;
        }
        public vf_2 x(String extValue) {
            this.extValue = extValue;
            return this;
        }
        public vf_2 vf(JSONObject extra) {
            this.extra = extra;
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
