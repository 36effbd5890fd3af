// Stand-in for RewardEvent of the ad SDK (package com.kwad.components.ad.reward.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.state;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class RewardEvent extends JsonParseable {
    private int vStatus;
    public static Object STATUS_GRANTED;
    public static Object STATUS_NONE;
    public int rewardAmount;
    public int rewardBonus;
    public int status;
    public RewardEvent() {
    }
    public RewardEvent(int p0) {
    }
    public String getEventName() {
        return null;
    }
    public int getType() {
        return 0;
    }
    public void parseJson(JSONObject p0) {
    }
    public void setStatus(int p0) {
        this.vStatus = p0;
    }
    public JSONObject toJson() {
        return null;
    }
    public static class ToJson {
        public ToJson() {
        }
    }
}
