// Stand-in for DownloadRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import org.json.JSONObject;

public class DownloadRequest {
    public DownloadRequest() {
    }
    public boolean getExtra() {
        return false;
    }
    public String getLabel() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public JSONObject getTemplate() {
        return null;
    }
    public static DownloadRequest.Builder newBuilder() {
        return null;
    }
    public static class Builder {
        public Builder() {
        }
        public static DownloadRequest.Tag tag(String p0) {
            return null;
        }
    }
    public static class Label {
        public Label() {
        }
    }
    public static class Tag {
        public Tag() {
        }
        public static DownloadRequest.Label label(String p0) {
            return null;
        }
    }
}
