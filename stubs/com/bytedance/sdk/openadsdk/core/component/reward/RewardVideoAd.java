// Stand-in for RewardVideoAd of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoAd {
    private int status;
    private int sourceType;
    private long expireTime;
    private boolean cached;
    public RewardVideoAd() {
    }
    public RewardVideoAd(Context p0, AdModel p1, AdSlot2 p2) {
    }
    public void preload() {
    }
    public void setCached(boolean p0) {
        this.cached = p0;
    }
    public void setExpireTime(long p0) {
        this.expireTime = p0;
    }
    public void setSourceType(int p0) {
        this.sourceType = p0;
    }
    public void setStatus(int p0) {
        this.status = p0;
    }
}
