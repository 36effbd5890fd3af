// Stand-in for DownloadReporter of the ad SDK (package com.kwad.components.core.offline.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.report;

public class DownloadReporter {
    public DownloadReporter() {
    }
    public static void reportDownloadFailure(String p0, long p1, Object p2, String p3, String p4) {
    }
    public static void reportDownloadStart(String p0, long p1, String p2) {
    }
    public static void reportDownloadSuccess(String p0, long p1, long p2, String p3) {
    }
}
