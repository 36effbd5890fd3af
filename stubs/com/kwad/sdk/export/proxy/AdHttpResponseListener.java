// Stand-in for AdHttpResponseListener of the ad SDK (package com.kwad.sdk.export.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseListener {
    public AdHttpResponseListener() {
    }
}
