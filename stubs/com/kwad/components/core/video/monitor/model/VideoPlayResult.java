// Stand-in for VideoPlayResult of the ad SDK (package com.kwad.components.core.video.monitor.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.video.monitor.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class VideoPlayResult extends JsonParseable {
    public int code;
    public long contentId;
    public long creativeId;
    public String extraInfo;
    public long llsid;
    public String msg;
    public int sourceType;
    public String videoUrl;
    public VideoPlayResult() {
    }
}
