// Stand-in for DownloadFileHelper of the ad SDK (package com.kwad.sdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.response.model.AdInfo;

public class DownloadFileHelper {
    public DownloadFileHelper() {
    }
    public static String getDownloadFilePath(AdInfo p0) {
        return null;
    }
}
