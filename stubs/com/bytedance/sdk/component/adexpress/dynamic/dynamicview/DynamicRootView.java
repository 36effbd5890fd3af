// Stand-in for DynamicRootView of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.dynamicview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;
import com.bytedance.sdk.component.adexpress.dynamic.callback.DynamicViewListener;
import com.bytedance.sdk.component.adexpress.dynamic.factory.DynamicRenderer;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import java.util.Map;

public class DynamicRootView extends FrameLayout {
    private boolean soundMute;
    private DynamicRenderer renderListener;
    private Object layoutParams;
    private Map bgMaterialCenterCalcColor;
    private String bgColor;
    private RenderContext renderRequest;
    public DynamicRootView(Context p0, ThemeStatusBroadcastReceiver p1, boolean p2, RenderContext p3, DynamicViewListener p4) {
        super(p0);
        this.renderRequest = p3;
    }
    public RenderContext getRenderRequest() {
        return renderRequest;
    }
    public void pause() {
    }
    public void renderNode(LayoutNode p0, int p1) {
    }
    public void reportError(int p0, String p1) {
    }
    public void reportError(int p0, Object p1) {
    }
    public void resume() {
    }
    public void setBgColor(String p0) {
        this.bgColor = p0;
    }
    public void setBgMaterialCenterCalcColor(Map p0) {
        this.bgMaterialCenterCalcColor = p0;
    }
    public void setLayoutParams(Object p0) {
        this.layoutParams = p0;
    }
    public void setRenderListener(DynamicRenderer p0) {
        this.renderListener = p0;
    }
    public void setSoundMute(boolean p0) {
        this.soundMute = p0;
    }
}
