// Stand-in for BasePlayableListener of the ad SDK (package com.kwad.components.ad.reward.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.listener;

import com.kwad.components.core.playable.PlayableSource;

public class BasePlayableListener extends PlayableListener {
    public BasePlayableListener() {
    }
    public void onClosePlayable() {
    }
    public void onShowPlayable(PlayableSource p0, PlayableCallback p1) {
    }
}
