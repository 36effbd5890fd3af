// Stand-in for AdStateListener of the ad SDK (package com.kwad.components.core.internal.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.internal.api;

public interface AdStateListener {
    void onAdAdded(AdTemplateProvider p0);
    void onAdRemoved(AdTemplateProvider p0);
}
