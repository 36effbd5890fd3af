// Stand-in for VideoPlayStateCallback of the ad SDK (package com.kwad.components.core.video.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.video.callback;

public class VideoPlayStateCallback {
    public VideoPlayStateCallback() {
    }
}
