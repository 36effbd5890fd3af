// Stand-in for RenderStatusListener of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.widget.SSWebView;

public class RenderStatusListener {
    public RenderStatusListener() {
    }
    public void onRenderFail(int p0, String p1) {
    }
    public void onRenderSuccess(SSWebView p0, RenderResult p1) {
    }
}
