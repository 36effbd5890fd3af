// Stand-in for ApkDownloadHelper of the ad SDK (package com.kwad.components.core.smallapp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.smallapp;

import com.kwad.components.ad.reward.apkinfo.ApkInfoCard;

public class ApkDownloadHelper {
    public ApkDownloadHelper() {
    }
    public void addDownloadListener(ApkInfoCard p0) {
    }
    public void removeDownloadListener(ApkInfoCard p0) {
    }
}
