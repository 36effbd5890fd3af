// Stand-in for DownloadProgressHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class DownloadProgressHandler {
    public DownloadProgressHandler() {
    }
    public static class Progress extends JsonParseable {
        public double progress;
        public long soFarBytes;
        public double speed;
        public int status;
        public long totalBytes;
        public Progress() {
        }
    }
    public static class Result extends JsonParseable {
        public String param;
        public Result() {
        }
    }
}
