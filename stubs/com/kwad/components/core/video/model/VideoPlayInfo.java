// Stand-in for VideoPlayInfo of the ad SDK (package com.kwad.components.core.video.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.video.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class VideoPlayInfo extends JsonParseable {
    public String extraInfo;
    public String mainInfo;
    public VideoPlayInfo() {
    }
}
