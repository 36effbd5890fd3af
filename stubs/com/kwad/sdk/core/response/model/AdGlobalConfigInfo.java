// Stand-in for AdGlobalConfigInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class AdGlobalConfigInfo extends JsonParseable {
    public AdVideoPreCacheConfig adVideoPreCacheConfig;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo;
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public boolean uaidEnable;
    public AdGlobalConfigInfo() {
    }
    public static class CycleAggregationInfo extends JsonParseable {
        public int cycleAggregationInterval;
        public boolean cycleAggregationSwitch;
        public CycleAggregationInfo() {
        }
    }
    public static class NeoScanAggregationSceneInfo extends JsonParseable {
        public boolean guidSwipezShowMore;
        public boolean mute;
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
        public NeoScanAggregationSceneInfo() {
        }
    }
}
