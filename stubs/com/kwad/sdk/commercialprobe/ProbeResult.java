// Stand-in for ProbeResult of the ad SDK (package com.kwad.sdk.commercialprobe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercialprobe;

public class ProbeResult {
    public String channel;
    public int classExists;
    public String sdkVersion;
    public ProbeResult() {
    }
}
