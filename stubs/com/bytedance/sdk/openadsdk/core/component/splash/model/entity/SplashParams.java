// Stand-in for SplashParams of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.model.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.model.entity;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;

public class SplashParams {
    public SplashParams() {
    }
    public AdSlot2 getAdSlot() {
        return null;
    }
    public Context getContext() {
        return null;
    }
    public String getErrorMessage() {
        return null;
    }
    public String getSlotId() {
        return null;
    }
    public SplashAd2 getSplashAd() {
        return null;
    }
    public SplashSource getSplashSource() {
        return null;
    }
    public boolean isFromCache() {
        return false;
    }
}
