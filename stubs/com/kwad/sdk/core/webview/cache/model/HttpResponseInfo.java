// Stand-in for HttpResponseInfo of the ad SDK (package com.kwad.sdk.core.webview.cache.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.cache.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class HttpResponseInfo extends JsonParseable {
    public com.kwad.sdk.core.webview.cache.model.HttpResponseInfo.CacheInfo cacheInfo;
    public String contentEncoding;
    public String contentType;
    public HttpResponseDetail detail;
    public String filePath;
    public String host;
    public String mimeType;
    public String protocol;
    public int status;
    public HttpResponseInfo() {
    }
    public static class CacheInfo {
        public String cacheControl;
        public String etag;
        public String lastModified;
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
