// Stand-in for CardTextUpdateListener of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

public class CardTextUpdateListener {
    public CardTextUpdateListener() {
    }
    public void onTextUpdate(String p0, int p1) {
    }
}
