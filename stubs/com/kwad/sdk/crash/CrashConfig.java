// Stand-in for CrashConfig of the ad SDK (package com.kwad.sdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash;

public class CrashConfig {
    public CrashConfig() {
    }
    public static com.kwad.sdk.crash.CrashConfig.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
