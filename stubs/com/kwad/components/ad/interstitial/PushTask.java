// Stand-in for PushTask of the ad SDK (package com.kwad.components.ad.interstitial), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.interstitial;

import android.content.Context;
import com.kwad.sdk.core.response.model.AdTemplate;

public class PushTask {
    public PushTask() {
    }
    public PushTask(Context p0, AdTemplate p1) {
    }
    public boolean isReady() {
        return false;
    }
    public void show(Object p0) {
    }
}
