// Stand-in for FlowLightView of the ad SDK (package com.bytedance.sdk.component.adexpress.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class FlowLightView extends View {
    private SparseArray layoutParams;
    public FlowLightView(Context context) {
        super(context);
    }
    public void setLayoutParams(SparseArray layoutParams) {
        this.layoutParams = layoutParams;
    }
}
