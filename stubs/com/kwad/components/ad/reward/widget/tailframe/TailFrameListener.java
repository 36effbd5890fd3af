// Stand-in for TailFrameListener of the ad SDK (package com.kwad.components.ad.reward.widget.tailframe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.widget.tailframe;

public class TailFrameListener {
    public void onTailFrameClick(boolean z) {
    }
    public TailFrameListener() {
    }
}
