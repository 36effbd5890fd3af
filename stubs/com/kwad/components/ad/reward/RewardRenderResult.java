// Stand-in for RewardRenderResult of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

public class RewardRenderResult {
    public static Object DEFAULT;
    public static Object FULLSCREEN_TK;
    public static Object LIVE_TK;
    public static Object TK_IMAGE;
    public RewardRenderResult() {
    }
}
