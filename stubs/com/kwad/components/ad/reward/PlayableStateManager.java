// Stand-in for PlayableStateManager of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.PlayableStateListener;

public class PlayableStateManager {
    public PlayableStateManager() {
    }
    public static void addListener(PlayableStateListener p0) {
    }
    public static com.kwad.components.ad.reward.PlayableStateManager getInstance() {
        return null;
    }
    public static void removeListener(PlayableStateListener p0) {
    }
}
