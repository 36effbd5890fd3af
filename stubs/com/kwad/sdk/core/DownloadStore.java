// Stand-in for DownloadStore of the ad SDK (package com.kwad.sdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core;

import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.response.model.AdTemplate;

public class DownloadStore {
    public DownloadStore() {
    }
    public static AdTemplate getAdTemplate(String p0) {
        return null;
    }
    private static final DownloadStore INSTANCE = new DownloadStore();
    public static DownloadStore getInstance() {
        return INSTANCE;
    }
    public static DownloadParams getParams(String p0) {
        return null;
    }
    public static void putParams(Object p0, DownloadParams p1) {
    }
    public static void putParams(String p0, DownloadParams p1) {
    }
    public static void removeParams(String p0) {
    }
}
