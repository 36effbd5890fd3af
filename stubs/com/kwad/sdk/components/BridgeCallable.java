// Stand-in for BridgeCallable of the ad SDK (package com.kwad.sdk.components), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.components;

public interface BridgeCallable {
    Object call(Object[] p0);
}
