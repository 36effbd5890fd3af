// Stand-in for KsLogger of the ad SDK (package com.kwad.sdk.core.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.log;

public class KsLogger {
    public KsLogger() {
    }
    public static void d(String p0, String p1) {
    }
    public static void e(String p0, String p1) {
    }
    public static void printStackTraceOnly(Throwable p0) {
    }
}
