// Stand-in for WarmUpReportMessage of the ad SDK (package com.kwad.sdk.resourceCache.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.resourceCache.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WarmUpReportMessage extends JsonParseable {
    public String configItems;
    public int downloadStatus;
    public long freeDisk;
    public String localItems;
    public String resourceKey;
    public int resourceType;
    public String url;
    public WarmUpReportMessage() {
    }
}
