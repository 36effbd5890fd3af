// Stand-in for RewardPlayableManager of the ad SDK (package com.kwad.components.ad.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.PlayableListener;
import com.kwad.components.core.playable.PlayableSource;

public class RewardPlayableManager {
    public RewardPlayableManager() {
    }
    public static void addPlayableListener(PlayableListener p0) {
    }
    private static final RewardPlayableManager INSTANCE = new RewardPlayableManager();
    public static RewardPlayableManager getInstance() {
        return INSTANCE;
    }
    public static void notifyPlayableShown(PlayableSource p0) {
    }
    public static void removePlayableListener(PlayableListener p0) {
    }
    public static void requestPlayable(Object p0) {
    }
}
