// Stand-in for TextSizeCalculator of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.render.RenderContext;

public class TextSizeCalculator {
    public TextSizeCalculator() {
    }
    public static boolean hasCachedText() {
        return false;
    }
    public static DynamicSizeCalculator.Size2 measureDynamicSize(String p0, LayoutNode.LayoutNodeType p1, String p2, boolean p3, boolean p4, int p5, LayoutNode p6, double p7, int p8, double p9, String p10, RenderContext p11) {
        return new DynamicSizeCalculator.Size2(0f, 0f);
    }
    public static DynamicSizeCalculator.Size2 measureDynamicSize(String p0, CharSequence p1, String p2, boolean p3, boolean p4, int p5, LayoutNode p6, double p7, int p8, double p9, String p10, RenderContext p11) {
        return new DynamicSizeCalculator.Size2(0f, 0f);
    }
}
