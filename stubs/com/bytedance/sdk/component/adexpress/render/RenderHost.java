// Stand-in for RenderHost of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;

public interface RenderHost {
    int getRenderType();
    default View getView() {
        return null;
    }
    void onItemClick(View p0, int p1, ClickInfo p2);
    void onItemClickWithData(View p0, int p1, ClickInfo p2, int p3);
    void onRenderSuccess(RenderResult p0);
    default void onTemplateLoaded(LayoutNode p0) {
    }
    void setRenderInfo(RenderInfo p0);
}
