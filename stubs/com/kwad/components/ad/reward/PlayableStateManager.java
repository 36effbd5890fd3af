// Stand-in for PlayableStateManager of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.PlayableStateListener;

public class PlayableStateManager {
    public PlayableStateManager() {
    }
    public static void addListener(PlayableStateListener p0) {
    }
    private static final PlayableStateManager INSTANCE = new PlayableStateManager();
    public static PlayableStateManager getInstance() {
        return INSTANCE;
    }
    public static void removeListener(PlayableStateListener p0) {
    }
}
