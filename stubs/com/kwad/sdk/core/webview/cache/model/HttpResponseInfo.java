// Stand-in for HttpResponseInfo of the ad SDK (package com.kwad.sdk.core.webview.cache.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.cache.model;

import org.json.JSONObject;

public class HttpResponseInfo {
    public com.kwad.sdk.core.webview.cache.model.HttpResponseInfo.CacheInfo cacheInfo;
    public String contentEncoding;
    public String contentType;
    public HttpResponseDetail detail;
    public Object filePath;
    public String host;
    public Object mimeType;
    public String protocol;
    public int status;
    public HttpResponseInfo() {
    }
    public void parseJson(JSONObject p0) {
    }
    public static class CacheInfo {
        public Object cacheControl;
        public Object etag;
        public Object lastModified;
        public CacheInfo() {
        }
    }
    public static class ContentEncoding {
        public ContentEncoding() {
        }
    }
    public static class ContentType {
        public ContentType() {
        }
    }
    public static class Detail {
        public Detail() {
        }
    }
    public static class Protocol {
        public Protocol() {
        }
    }
}
