// Stand-in for DownloadHandlerService of the ad SDK (package com.ss.android.socialbase.appdownloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.appdownloader;

public class DownloadHandlerService {
    public DownloadHandlerService() {
    }
}
