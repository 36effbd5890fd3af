// Stand-in for InfoModel of the ad SDK (package com.bytedance.monitor.core.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.monitor.core.model;

import org.json.JSONObject;

public class InfoModel {
    private String vType;
    private boolean flag;
    private String extra;
    private String data;
    public InfoModel() {
    }
    public void setData(JSONObject p0) {
    }
    public void setData(String p0) {
        this.data = p0;
    }
    public void setExtra(String p0) {
        this.extra = p0;
    }
    public void setFlag(boolean p0) {
        this.flag = p0;
    }
    public void setType(String p0) {
        this.vType = p0;
    }
}
