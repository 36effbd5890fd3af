// Stand-in for SkipView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.skip), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

import android.content.Context;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class SkipView extends BaseWidget<View> {
    private boolean skipVisible;
    public SkipView(Context context) {
        super(context);
    }
    public void setSkipVisible(boolean skipVisible) {
        this.skipVisible = skipVisible;
    }
}
