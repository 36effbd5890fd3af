// Stand-in for ProbeResult of the ad SDK (package com.kwad.sdk.commercialprobe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercialprobe;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ProbeResult extends JsonParseable {
    public String channel;
    public int classExists;
    public String sdkVersion;
    public ProbeResult() {
    }
}
