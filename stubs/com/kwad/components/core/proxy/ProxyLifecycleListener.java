// Stand-in for ProxyLifecycleListener of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.proxy;

public class ProxyLifecycleListener {
    public ProxyLifecycleListener() {
    }
    public void onCreate(Object p0) {
    }
    public void onDestroy(Object p0) {
    }
    public void onProxyCreated(ProxyComponent p0) {
    }
    public void onProxyDestroyed(ProxyComponent p0) {
    }
}
