// Stand-in for AdResponse of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.RewardResult;
import org.json.JSONObject;

public class AdResponse {
    private byte vSource;
    private byte vChannel;
    public static AdResponse.AdResponseParser Parser;
    public AdResponse() {
    }
    public AdResponse(byte p0, JSONObject p1) {
    }
    public void setChannel(byte p0) {
        this.vChannel = p0;
    }
    public void setSource(byte p0) {
        this.vSource = p0;
    }
    public static class AdResponseParse {
        public static AdBundle adBundle;
        public AdResponseParse() {
        }
    }
    public static class AdResponseParser {
        public AdResponseParser() {
        }
        public AdResponse.AdResponseParse parse(JSONObject p0) {
            return null;
        }
    }
    public static class ResponseData {
        public RewardResult result;
        public ResponseData() {
        }
    }
    public static class Result {
        public AdBundle adBundle;
        public Result() {
        }
    }
}
