// Stand-in for DownloadListener2 of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

import java.io.File;

public interface DownloadListener2 {
    void cancelNotification(int p0);
    void onDownloadCompleted(DownloadTask p0);
    void onDownloadProgress(DownloadTask p0);
    void onDownloadStarted(String p0);
    void onDownloadUpdated(DownloadTask p0, boolean p1);
    void onInstallStarted(File p0);
    void prefetchIcon(DownloadTask p0);
}
