// Stand-in for ComponentItem of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import org.json.JSONObject;

public class ComponentItem {
    private int vType;
    private JSONObject vData;
    public ComponentItem() {
    }
    public ComponentItem(JSONObject p0, int p1) {
    }
    public boolean getJson() {
        return false;
    }
    public void setData(JSONObject p0) {
        this.vData = p0;
    }
    public void setType(int p0) {
        this.vType = p0;
    }
}
