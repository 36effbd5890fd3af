// Stand-in for DebugLogger of the ad SDK (package com.kwad.sdk.core.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.log;

public class DebugLogger {
    public DebugLogger() {
    }
    public static void printStackTraceOnly(Exception p0) {
    }
}
