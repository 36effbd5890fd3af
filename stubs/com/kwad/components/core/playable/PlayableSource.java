// Stand-in for PlayableSource of the ad SDK (package com.kwad.components.core.playable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.playable;

public class PlayableSource {
    public static Object ACTIONBAR_CLICK;
    public static Object PENDANT_AUTO;
    public static Object PENDANT_CLICK_AUTO;
    public static Object PENDANT_CLICK_NOT_AUTO;
    public PlayableSource() {
    }
}
