// Stand-in for DownloadStatus of the ad SDK (package com.kwad.components.core.webview.jshandler.AppStatusHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.AppStatusHandler;

public class DownloadStatus {
    public int extraStatus;
    public int progress;
    public long soFarBytes;
    public int status;
    public long totalBytes;
    public DownloadStatus() {
    }
}
