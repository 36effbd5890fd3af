// Stand-in for VideoPlayerStatus of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import org.json.JSONObject;

public class VideoPlayerStatus {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
    public VideoPlayerStatus() {
    }
    public void parseJson(JSONObject p0) {
    }
}
