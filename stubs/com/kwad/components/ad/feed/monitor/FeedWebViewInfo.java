// Stand-in for FeedWebViewInfo of the ad SDK (package com.kwad.components.ad.feed.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;

public class FeedWebViewInfo extends JsonParseable {
    public long durationMs;
    public String event;
    public String sceneId;
    public int timeType;
    public String url;
    public FeedWebViewInfo() {
    }
}
