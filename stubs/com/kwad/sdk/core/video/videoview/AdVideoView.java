// Stand-in for AdVideoView of the ad SDK (package com.kwad.sdk.core.video.videoview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.video.videoview;

public class AdVideoView {
    public AdVideoView() {
    }
    public long getCurrentPosition() {
        return 0;
    }
    public long getDuration() {
        return 0;
    }
}
