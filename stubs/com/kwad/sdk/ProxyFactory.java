// Stand-in for ProxyFactory of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class ProxyFactory {
    public ProxyFactory() {
    }
    public static Object createHttpProxy() {
        return null;
    }
}
