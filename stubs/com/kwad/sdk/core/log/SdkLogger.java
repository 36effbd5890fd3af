// Stand-in for SdkLogger of the ad SDK (package com.kwad.sdk.core.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.log;

public class SdkLogger {
    public SdkLogger() {
    }
    public static void d(String p0, String p1) {
    }
    public static void w(String p0, String p1) {
    }
}
