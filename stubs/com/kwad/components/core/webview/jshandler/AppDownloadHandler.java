// Stand-in for AppDownloadHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AppDownloadHandler {
    public AppDownloadHandler() {
    }
    public static class AppInfo extends JsonParseable {
        public String appName;
        public String description;
        public String icon;
        public String md5;
        public long packageSize;
        public String pkgName;
        public String url;
        public String version;
        public int versionCode;
        public AppInfo() {
        }
    }
    public static class DownloadProgressInfo extends JsonParseable {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
        public DownloadProgressInfo() {
        }
    }
}
