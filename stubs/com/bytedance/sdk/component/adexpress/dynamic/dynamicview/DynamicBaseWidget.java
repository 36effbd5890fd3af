// Stand-in for DynamicBaseWidget of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.dynamicview),
// which no registry serves: the container view of one node of a dynamic layout.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

public class DynamicBaseWidget extends FrameLayout {
    private Object canUseSensor;

    public DynamicBaseWidget(Context context) {
        super(context);
    }
    public void setCanUseSensor(Object canUseSensor) {
        this.canUseSensor = canUseSensor;
    }
}
