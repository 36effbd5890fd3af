// Stand-in for AppStatusHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AppStatusHandler {
    public AppStatusHandler() {
    }
    public static class AppInfo extends JsonParseable {
        public String appName;
        public String packageName;
        public AppInfo() {
        }
    }
    public static class DownloadStatus extends JsonParseable {
        public int extraStatus;
        public int progress;
        public long soFarBytes;
        public int status;
        public long totalBytes;
        public DownloadStatus() {
        }
    }
}
