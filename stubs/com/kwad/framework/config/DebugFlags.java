// Stand-in for DebugFlags of the ad SDK (package com.kwad.framework.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.framework.config;

public class DebugFlags {
    public static boolean forceSoftwareMode;
    public static boolean isDebug;
    public static boolean sslTrust;
    public DebugFlags() {
    }
}
