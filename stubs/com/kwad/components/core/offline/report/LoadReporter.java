// Stand-in for LoadReporter of the ad SDK (package com.kwad.components.core.offline.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.offline.report;

public class LoadReporter {
    public LoadReporter() {
    }
    public static void reportFailed(String p0, long p1, int p2) {
    }
    public static void reportInit(String p0, long p1) {
    }
    public static void reportLoadFailure(String p0, long p1, int p2, String p3, String p4) {
    }
    public static void reportLoadStart(String p0, long p1) {
    }
    public static void reportLoadSuccess(String p0, long p1, int p2) {
    }
    public static void reportLoaded(String p0, long p1, String p2) {
    }
    public static void reportStarted(String p0, long p1, String p2) {
    }
    public static void reportSucceeded(String p0, long p1, String p2) {
    }
}
