// Stand-in for DownloadRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import org.json.JSONObject;

public class DownloadRequest {
    public DownloadRequest() {
    }
    public JSONObject getExtra() {
        return null;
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
    public static DownloadRequest.DownloadRequestBuilder newBuilder() {
        return null;
    }
    public static class DownloadRequestAdJson {
        public DownloadRequestAdJson() {
        }
        public static DownloadRequest build(JSONObject p0) {
            return null;
        }
    }
    public static class DownloadRequestBuilder {
        public DownloadRequestBuilder() {
        }
        public DownloadRequest.DownloadRequestTag tag(String p0) {
            return null;
        }
    }
    public static class DownloadRequestLabel {
        public DownloadRequestLabel() {
        }
        public static DownloadRequest.DownloadRequestAdJson adJson(JSONObject p0) {
            return null;
        }
    }
    public static class DownloadRequestTag {
        public DownloadRequestTag() {
        }
        public static DownloadRequest.DownloadRequestLabel label(String p0) {
            return null;
        }
    }
}
