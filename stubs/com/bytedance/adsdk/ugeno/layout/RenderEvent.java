// Stand-in for RenderEvent of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class RenderEvent {
    private BaseWidget widget;
    private String message;
    private int code;
    public RenderEvent() {
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setWidget(BaseWidget widget) {
        this.widget = widget;
    }
}
