// Stand-in for InfoModel of the ad SDK (package com.bytedance.monitor.core.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.monitor.core.model;

import org.json.JSONObject;

public class InfoModel {
    private String type;
    private boolean flag;
    private String extra;
    private String data;
    public InfoModel() {
    }
    public void setData(JSONObject p0) {
    }
    public void setData(String data) {
        this.data = data;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    public void setType(String type) {
        this.type = type;
    }
}
