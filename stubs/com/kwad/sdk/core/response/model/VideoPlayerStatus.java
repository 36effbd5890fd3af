// Stand-in for VideoPlayerStatus of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class VideoPlayerStatus extends JsonParseable {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
    public VideoPlayerStatus() {
    }
}
