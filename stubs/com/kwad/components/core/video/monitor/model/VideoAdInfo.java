// Stand-in for VideoAdInfo of the ad SDK (package com.kwad.components.core.video.monitor.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.video.monitor.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class VideoAdInfo extends JsonParseable {
    public int adStyle;
    public long contentId;
    public long creativeId;
    public long endTime;
    public String extraInfo;
    public long llsid;
    public int playerType;
    public long prepareTime;
    public int sourceType;
    public long startTime;
    public long videoDuration;
    public String videoUrl;
    public VideoAdInfo() {
    }
}
