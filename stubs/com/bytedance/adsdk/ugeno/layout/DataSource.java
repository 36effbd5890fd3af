// Stand-in for DataSource of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import android.content.Context;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import java.util.Map;
import org.json.JSONObject;

public class DataSource {
    private Map data;
    private Context context;
    public DataSource() {
    }
    public Map getAttributes() {
        return null;
    }
    public JSONObject getData() {
        return null;
    }
    public JSONObject getJson() {
        return null;
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public Map<String, Object> getExtraMap() {
        return data;
    }
    public void setData(Map data) {
        this.data = data;
    }
}
