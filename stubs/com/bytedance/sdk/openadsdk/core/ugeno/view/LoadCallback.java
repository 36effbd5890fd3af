// Stand-in for LoadCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;

public class LoadCallback {
    public LoadCallback() {
    }
    public void onClose() {
    }
    public void onComplete() {
    }
    public void onFailure(int p0, String p1) {
    }
    public void onLoaded(LayoutNode p0) {
    }
    public void onPlay() {
    }
    public void onSuccess(BaseWidget<View> p0) {
    }
}
