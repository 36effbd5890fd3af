// Stand-in for VideoPlayer of the ad SDK (package com.kwad.sdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.video.player;

import com.kwad.components.ad.reward.presenter.BasePresenter;

public class VideoPlayer {
    public VideoPlayer() {
    }
    public Object getPlayDuration() {
        return null;
    }
    public BasePresenter.Player getPlayer() {
        return null;
    }
    public boolean hasPlayer() {
        return false;
    }
}
