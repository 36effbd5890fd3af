// Stand-in for RenderCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class RenderCallback {
    public RenderCallback() {
    }
    public void onError(int p0, String p1) {
    }
    public void onRenderFail(int p0, String p1) {
    }
    public void onRenderSuccess(BaseWidget<View> p0) {
    }
    public void onSuccess(BaseWidget p0) {
    }
}
