// Stand-in for RewardFraudVerifyRespInfo of the ad SDK (package com.kwad.components.ad.reward.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class RewardFraudVerifyRespInfo {
    public RewardFraudVerifyRespInfo() {
    }
    public static class FraudDataInfo extends JsonParseable {
        public int code;
        public boolean fraud;
        public FraudDataInfo() {
        }
        public Object getCode() {
            return null;
        }
        public boolean isFraud() {
            return false;
        }
    }
}
