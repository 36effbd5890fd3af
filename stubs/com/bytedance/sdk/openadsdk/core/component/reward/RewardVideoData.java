// Stand-in for RewardVideoData of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoData extends com.bytedance.sdk.component.eventlog.core.model.event.AdResponse {
    private String vUserId;
    private String vScene;
    private int vRewardType;
    private int vRewardAmount;
    private boolean vPlayable;
    private int vPlayCount;
    private boolean vPlayAgain;
    private int vOutcome;
    private long vExpireTime;
    private boolean vEnabled;
    private Object vAdId;
    private Object vActivity;
    public RewardVideoData() {
        super((String) null, (org.json.JSONObject) null);
    }
    public RewardVideoData(Context p0, AdModel p1, AdSlot2 p2) {
        super((String) null, (org.json.JSONObject) null);
    }
    public void markCached() {
    }
    public void setActivity(Object p0) {
        this.vActivity = p0;
    }
    public void setAdId(Object p0) {
        this.vAdId = p0;
    }
    public void setEnabled(boolean p0) {
        this.vEnabled = p0;
    }
    public void setExpireTime(long p0) {
        this.vExpireTime = p0;
    }
    public void setOutcome(int p0) {
        this.vOutcome = p0;
    }
    public void setPlayAgain(boolean p0) {
        this.vPlayAgain = p0;
    }
    public void setPlayCount(int p0) {
        this.vPlayCount = p0;
    }
    public void setPlayable(boolean p0) {
        this.vPlayable = p0;
    }
    public void setRewardAmount(int p0) {
        this.vRewardAmount = p0;
    }
    public void setRewardType(int p0) {
        this.vRewardType = p0;
    }
    public void setScene(String p0) {
        this.vScene = p0;
    }
    public void setUserId(String p0) {
        this.vUserId = p0;
    }
}
