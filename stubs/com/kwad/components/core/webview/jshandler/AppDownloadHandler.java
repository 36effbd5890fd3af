// Stand-in for AppDownloadHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class AppDownloadHandler {
    public AppDownloadHandler() {
    }
    public static class AppInfo {
        public AppInfo() {
        }
    }
    public static class DownloadProgressInfo {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
        public DownloadProgressInfo() {
        }
    }
}
