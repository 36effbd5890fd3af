// Stand-in for UploadConfig of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

import com.bytedance.sdk.component.eventlog.api.net.RequestBuilder;
import java.util.List;
import org.json.JSONObject;

public class UploadConfig {
    public UploadConfig() {
    }
    public JSONObject buildPayload(List p0, boolean p1) {
        return null;
    }
    public byte[] encode(JSONObject p0, int p1) {
        return null;
    }
    public byte[] encodeSingle(JSONObject p0, int p1) {
        return null;
    }
    public String getBatchUrl() {
        return null;
    }
    public int getEncodeVersion() {
        return 0;
    }
    public String getMirrorUrl() {
        return null;
    }
    public JSONObject getSignConfig() {
        return null;
    }
    public String getSingleUrl() {
        return null;
    }
    public boolean isMirrorEnabled() {
        return false;
    }
    public RequestBuilder newRequest() {
        return new RequestBuilder();
    }
    public JSONObject wrap(JSONObject p0) {
        return null;
    }
}
