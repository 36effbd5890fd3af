// Stand-in for AdBaseInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

/**
 * Plain holder of public fields with no logic. Its two nested parameter classes do not extend
 * JsonParseable, so only the outer class goes through the parser lookup.
 */
public class AdBaseInfo extends JsonParseable {
    public String adActionDescription;
    public long adCacheSecond;
    public int adCacheSize;
    public int adCacheStrategy;
    public int adCacheSwitch;
    public int adCount;
    public String adDescription;
    public int adOperationType;
    public String adSourceDescription;
    public int adStyle;
    public ApiExpParam apiExpParam;
    public String appDownloadCountDesc;
    public String appIconUrl;
    public String appName;
    public String appPackageName;
    public int appScore;
    public String appVersion;
    public long cacheDuration;
    public int campaignType;
    public String corporationName;
    public long creativeId;
    public int ecpm;
    public boolean enableClientProofreadTime;
    public boolean enabled;
    public boolean extraClickReward;
    public int industryFirstLevelId;
    public String installAppLabel;
    public String liveStreamId;
    public com.kwad.sdk.core.response.model.AdBaseInfo.MABParams mABParams;
    public String openAppLabel;
    public long packageSize;
    public long posId;
    public String productName;
    public String realAppName;
    public int requestTimeout;
    public String sdkExtraData;
    public int universeLiveType;
    public String videoPlayedNS;
    public String videoPlayedNSConfig;
    public AdBaseInfo() {
    }
    public static class ApiExpParam {
        public boolean deeplinkOptimizeSwitch;
        public boolean aggregateMiddlePageShowPathSwitch;
        public ApiExpParam() {
        }
    }
    public static class MABParams {
        public String drawActionBarTimes;
        public int showVideoAtH5;
        public MABParams() {
        }
    }
}
