// Stand-in for RewardVideoData of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoData extends com.bytedance.sdk.component.eventlog.core.model.event.AdResponse {
    private String userId;
    private String scene;
    private int rewardType;
    private int rewardAmount;
    private boolean playable;
    private int playCount;
    private boolean playAgain;
    private int outcome;
    private long expireTime;
    private boolean enabled;
    private Object adId;
    private Object activity;
    public RewardVideoData() {
        super((String) null, (org.json.JSONObject) null);
    }
    public RewardVideoData(Context p0, AdModel p1, AdSlot2 p2) {
        super((String) null, (org.json.JSONObject) null);
    }
    public void markCached() {
    }
    public void setActivity(Object p0) {
        this.activity = p0;
    }
    public void setAdId(Object p0) {
        this.adId = p0;
    }
    public void setEnabled(boolean p0) {
        this.enabled = p0;
    }
    public void setExpireTime(long p0) {
        this.expireTime = p0;
    }
    public void setOutcome(int p0) {
        this.outcome = p0;
    }
    public void setPlayAgain(boolean p0) {
        this.playAgain = p0;
    }
    public void setPlayCount(int p0) {
        this.playCount = p0;
    }
    public void setPlayable(boolean p0) {
        this.playable = p0;
    }
    public void setRewardAmount(int p0) {
        this.rewardAmount = p0;
    }
    public void setRewardType(int p0) {
        this.rewardType = p0;
    }
    public void setScene(String p0) {
        this.scene = p0;
    }
    public void setUserId(String p0) {
        this.userId = p0;
    }
}
