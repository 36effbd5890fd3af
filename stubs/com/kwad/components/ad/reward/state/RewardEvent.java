// Stand-in for RewardEvent of the ad SDK (package com.kwad.components.ad.reward.state), which no registry serves: the
// reward state of a page; its JSON fields are read and written by RewardInfoJsonParser.
package com.kwad.components.ad.reward.state;

import com.kwad.sdk.core.parser.RewardInfoJsonParser;
import com.kwad.sdk.core.response.base.JsonParseable;

import org.json.JSONObject;

public class RewardEvent extends JsonParseable {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_GRANTED = 1;
    public int rewardAmount;
    public int rewardBonus;
    public int status;
    private int type;

    public RewardEvent() {
    }

    public RewardEvent(int type) {
        this.type = type;
    }

    public String getEventName() {
        return String.valueOf(status);
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void parseJson(JSONObject json) {
        new RewardInfoJsonParser().parseJson(this, json);
        super.parseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new RewardInfoJsonParser().toJson(this, new JSONObject());
        afterToJson(json);
        return json;
    }
}
