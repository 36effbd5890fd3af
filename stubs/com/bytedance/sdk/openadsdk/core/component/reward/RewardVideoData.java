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
    public void setActivity(Object activity) {
        this.activity = activity;
    }
    public void setAdId(Object adId) {
        this.adId = adId;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
    public void setOutcome(int outcome) {
        this.outcome = outcome;
    }
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }
    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }
    public void setPlayable(boolean playable) {
        this.playable = playable;
    }
    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
    public void setScene(String scene) {
        this.scene = scene;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
