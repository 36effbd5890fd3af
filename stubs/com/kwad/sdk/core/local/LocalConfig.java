// Stand-in for LocalConfig of the ad SDK (package com.kwad.sdk.core.local), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.local;

public class LocalConfig {
    public LocalConfig() {
    }
    public static boolean isPrefetchEnabled() {
        return false;
    }
    public static void saveSceneInfo(Object p0, Object p1) {
    }
}
