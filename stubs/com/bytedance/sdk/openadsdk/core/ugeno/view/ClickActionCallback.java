// Stand-in for ClickActionCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves:
// the result callback of a ugeno click action, holding the view, ad and widget it belongs to.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ClickActionCallback {
    public final BaseUgenoView outer;
    public final AdModel model;
    public final BaseWidget widget;
    public ClickActionCallback(BaseUgenoView outer, AdModel model, BaseWidget widget) {
        this.outer = outer;
        this.model = model;
        this.widget = widget;
    }
}
