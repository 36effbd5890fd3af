// Stand-in for ConfigItem of the ad SDK (package com.bytedance.adsdk.ugeno.event.ExpressionCallback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event.ExpressionCallback;

import java.util.HashMap;
import java.util.Map;

public class ConfigItem {
    private String vType;
    private HashMap vParams;
    private String vName;
    public ConfigItem() {
    }
    public String getName() {
        return vName;
    }
    public Map getParams() {
        return null;
    }
    public String getType() {
        return vType;
    }
    public void setName(String p0) {
        this.vName = p0;
    }
    public void setParams(HashMap p0) {
        this.vParams = p0;
    }
    public void setType(String p0) {
        this.vType = p0;
    }
}
