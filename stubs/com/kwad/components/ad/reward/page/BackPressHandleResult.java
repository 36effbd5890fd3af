// Stand-in for BackPressHandleResult of the ad SDK (package com.kwad.components.ad.reward.page), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.page;

public class BackPressHandleResult {
    public static boolean HANDLED;
    public BackPressHandleResult() {
    }
}
