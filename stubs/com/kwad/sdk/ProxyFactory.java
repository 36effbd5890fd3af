// Stand-in for ProxyFactory of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

import com.kwad.sdk.export.proxy.AdHttpProxy;

public class ProxyFactory {
    public ProxyFactory() {
    }
    public static AdHttpProxy createHttpProxy() {
        return null;
    }
}
