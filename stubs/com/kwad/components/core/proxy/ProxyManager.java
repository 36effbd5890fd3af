// Stand-in for ProxyManager of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.proxy;

public class ProxyManager {
    public ProxyManager() {
    }
    public static void addListener(ProxyLifecycleListener p0) {
    }
    private static final ProxyManager INSTANCE = new ProxyManager();
    public static ProxyManager getInstance() {
        return INSTANCE;
    }
}
