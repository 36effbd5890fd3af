// Stand-in for PlayableManager of the ad SDK (package com.kwad.components.core.playable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.playable;

import com.kwad.components.ad.reward.bridge.ReplayHandler;
import com.kwad.components.ad.reward.presenter.playend.TailFramePresenter;

public class PlayableManager {
    public PlayableManager() {
    }
    public void addResultListener(TailFramePresenter p0) {
    }
    public void addResultListener(ReplayHandler p0) {
    }
    public void removeResultListener(TailFramePresenter p0) {
    }
    public void removeResultListener(ReplayHandler p0) {
    }
}
