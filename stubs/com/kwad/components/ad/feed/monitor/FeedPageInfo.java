// Stand-in for FeedPageInfo of the ad SDK (package com.kwad.components.ad.feed.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

public class FeedPageInfo extends JsonParseable {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public List<com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo> materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;
    public FeedPageInfo() {
    }
    public static class MaterialInfo extends JsonParseable {
        public long creativeId;
        public int materialType;
        public String materialUrl;
        public MaterialInfo() {
        }
    }
    public static class MaterialInfoList {
        public MaterialInfoList() {
        }
    }
}
