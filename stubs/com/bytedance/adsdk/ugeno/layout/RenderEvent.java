// Stand-in for RenderEvent of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class RenderEvent {
    private BaseWidget vWidget;
    private String vMessage;
    private int vCode;
    public RenderEvent() {
    }
    public void setCode(int p0) {
        this.vCode = p0;
    }
    public void setMessage(String p0) {
        this.vMessage = p0;
    }
    public void setWidget(BaseWidget p0) {
        this.vWidget = p0;
    }
}
