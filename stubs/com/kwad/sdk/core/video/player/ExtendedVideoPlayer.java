// Stand-in for ExtendedVideoPlayer of the ad SDK (package com.kwad.sdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.video.player;

public class ExtendedVideoPlayer extends com.kwad.sdk.core.video.player.BaseVideoPlayer {
    private final int loginType;
    private boolean acquire;
    public ExtendedVideoPlayer(int loginType) {
        this.loginType = loginType;
    }
    public void setAcquire(boolean acquire) {
        this.acquire = acquire;
    }
}
