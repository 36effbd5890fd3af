// Stand-in for Presenter of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.mvp;

import com.kwad.sdk.core.response.model.AdTemplate;

public class Presenter {
    public AdTemplate mAdTemplate;
    public Presenter() {
    }
    public void release() {
    }
}
