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
    public void setCached(boolean cached) {
        this.cached = cached;
    }
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
