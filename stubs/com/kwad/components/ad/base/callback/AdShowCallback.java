// Stand-in for AdShowCallback of the ad SDK (package com.kwad.components.ad.base.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.base.callback;

public class AdShowCallback {
    public AdShowCallback() {
    }
    public void onFinished() {
    }
    public void onShown() {
    }
}
