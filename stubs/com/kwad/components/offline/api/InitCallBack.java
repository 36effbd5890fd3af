// Stand-in for InitCallBack of the ad SDK (package com.kwad.components.offline.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api;

public class InitCallBack {
    public InitCallBack() {
    }
    public void onError(int p0) {
    }
    public void onSuccess(boolean p0) {
    }
}
