// Stand-in for Presenter of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.mvp;

public class Presenter {
    public boolean mAdTemplate;
    public Presenter() {
    }
    public void release() {
    }
}
