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

/**
 * Keeps the constructor's render request and the values given to its setters; only
 * getRenderRequest reads anything back, and pause, resume, renderNode and both reportError
 * overloads do nothing.
 */
public class DynamicRootView extends FrameLayout {
    private boolean soundMute;
    private DynamicRenderer renderListener;
    private Object layoutParams;
    private Map bgMaterialCenterCalcColor;
    private String bgColor;
    private RenderContext renderRequest;
    public DynamicRootView(Context context, ThemeStatusBroadcastReceiver p1, boolean p2, RenderContext renderRequest, DynamicViewListener p4) {
        super(context);
        this.renderRequest = renderRequest;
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
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
    public void setBgMaterialCenterCalcColor(Map bgMaterialCenterCalcColor) {
        this.bgMaterialCenterCalcColor = bgMaterialCenterCalcColor;
    }
    public void setLayoutParams(Object layoutParams) {
        this.layoutParams = layoutParams;
    }
    public void setRenderListener(DynamicRenderer renderListener) {
        this.renderListener = renderListener;
    }
    public void setSoundMute(boolean soundMute) {
        this.soundMute = soundMute;
    }
}
