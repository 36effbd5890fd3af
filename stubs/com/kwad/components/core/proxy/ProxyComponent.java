// Stand-in for ProxyComponent of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.proxy;

public class ProxyComponent {
    public ProxyComponent() {
    }
}
