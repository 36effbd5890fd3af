// Stand-in for BasePlayEndPageListener of the ad SDK (package com.kwad.components.ad.reward.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.listener;

public class BasePlayEndPageListener extends PlayEndPageListener {
    public BasePlayEndPageListener() {
    }
    public int getPriority() {
        return 0;
    }
    public void onPlayEndPageShow() {
    }
}
