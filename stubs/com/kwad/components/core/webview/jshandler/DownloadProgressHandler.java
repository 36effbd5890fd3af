// Stand-in for DownloadProgressHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

public class DownloadProgressHandler {
    public DownloadProgressHandler() {
    }
    public static class Progress {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
        public Progress() {
        }
    }
    public static class Result {
        public Result() {
        }
    }
}
