// Stand-in for DefaultHttpProxy of the ad SDK (package com.kwad.sdk.core.network.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network.proxy;

public class DefaultHttpProxy extends com.kwad.sdk.export.proxy.AdHttpProxy {
    public DefaultHttpProxy() {
    }
}
