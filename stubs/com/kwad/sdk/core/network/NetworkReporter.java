// Stand-in for NetworkReporter of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

public class NetworkReporter {
    public NetworkReporter() {
    }
    public void report(HttpInfo p0) {
    }
    public void report(NetworkStats2 p0) {
    }
}
