// Stand-in for DynamicBaseWidgetImp of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.dynamicview),
// which no registry serves: a plain node container for a layout node of a dynamic root view.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;

public class DynamicBaseWidgetImp extends DynamicBaseWidget {
    public final DynamicRootView rootView;
    public final LayoutNode node;

    public DynamicBaseWidgetImp(Context context, DynamicRootView rootView, LayoutNode node) {
        super(context);
        this.rootView = rootView;
        this.node = node;
    }
}
