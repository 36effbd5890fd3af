// Stand-in for DownloadListenerAdapter of the ad SDK (package com.kwad.sdk.core.download.deeplink), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.download.deeplink;

import android.view.View;

public class DownloadListenerAdapter {
    public DownloadListenerAdapter() {
    }
    public void onDownloadFailed() {
    }
    public void onDownloadFinished() {
    }
    public void onDownloadStarted() {
    }
    public void onIdle() {
    }
    public void onInstalled() {
    }
    public void onPaused(int p0) {
    }
    public void onPrimaryClick(View p0) {
    }
    public void onProgressUpdate(int p0) {
    }
    public void onSecondaryClick(View p0) {
    }
}
