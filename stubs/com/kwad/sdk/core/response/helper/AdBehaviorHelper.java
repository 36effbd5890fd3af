// Stand-in for AdBehaviorHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

public class AdBehaviorHelper {
    public AdBehaviorHelper() {
    }
    public static boolean isCloseDelayed(Object p0) {
        return false;
    }
}
