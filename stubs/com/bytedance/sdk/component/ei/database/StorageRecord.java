// Stand-in for StorageRecord of the ad SDK (package com.bytedance.sdk.component.ei.database), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.database;

import com.bytedance.sdk.component.bridge.RoutePolicy;
import java.util.Map;
import org.json.JSONObject;

public class StorageRecord {
    private int vRetryCount;
    public StorageRecord() {
    }
    public StorageRecord(String p0, String p1, boolean p2, int p3, JSONObject p4, int p5) {
    }
    public Map getData() {
        return null;
    }
    public JSONObject getExtra() {
        return null;
    }
    public String getId() {
        return null;
    }
    public String getName() {
        return null;
    }
    public RoutePolicy getPriority() {
        return null;
    }
    public int getRetryCount() {
        return vRetryCount;
    }
    public String getUrl() {
        return null;
    }
    public boolean isFromTemplate() {
        return false;
    }
    public boolean isMain() {
        return false;
    }
    public void setRetryCount(int p0) {
        this.vRetryCount = p0;
    }
}
