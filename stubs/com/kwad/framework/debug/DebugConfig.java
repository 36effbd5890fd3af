// Stand-in for DebugConfig of the ad SDK (package com.kwad.framework.debug), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.framework.debug;

public class DebugConfig {
    public static boolean isDebug;
    public DebugConfig() {
    }
}
