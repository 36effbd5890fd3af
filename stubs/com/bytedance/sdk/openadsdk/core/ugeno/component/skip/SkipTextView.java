// Stand-in for SkipTextView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.skip), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

import android.content.Context;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class SkipTextView extends BaseWidget<View> {
    private int skipOffset;
    private int skipDelay;
    public SkipTextView(Context context) {
        super(context);
    }
    public void setSkipParams(int skipOffset, int skipDelay) {
        this.skipOffset = skipOffset;
        this.skipDelay = skipDelay;
    }
}
