// Stand-in for BaseVideoPlayer of the ad SDK (package com.kwad.sdk.core.video.player), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.video.player;

public class BaseVideoPlayer extends VideoPlayer {
    public BaseVideoPlayer() {
    }
    public int getMediaPlayerType() {
        return 0;
    }
}
