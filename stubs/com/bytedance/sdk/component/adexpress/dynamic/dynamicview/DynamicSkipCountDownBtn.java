// Stand-in for DynamicSkipCountDownBtn of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.dynamicview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;

public class DynamicSkipCountDownBtn extends DynamicBaseWidget {
    public DynamicSkipCountDownBtn(Context context, DynamicRootView p1, LayoutNode p2) {
        super(context);
    }
}
