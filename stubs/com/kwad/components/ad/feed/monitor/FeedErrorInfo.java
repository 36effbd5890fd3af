// Stand-in for FeedErrorInfo of the ad SDK (package com.kwad.components.ad.feed.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;

public class FeedErrorInfo extends JsonParseable {
    public long errorType;
    public long feedType;
    public long materialType;
    public long width;
    public FeedErrorInfo() {
    }
}
