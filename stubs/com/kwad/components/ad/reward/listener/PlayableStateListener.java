// Stand-in for PlayableStateListener of the ad SDK (package com.kwad.components.ad.reward.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.listener;

import com.kwad.components.core.playable.PlayableSource;

public class PlayableStateListener {
    public PlayableStateListener() {
    }
    public void onHide() {
    }
    public void onShow() {
    }
    public void onSourceChanged(PlayableSource p0, PlayablePageInfo p1) {
    }
}
