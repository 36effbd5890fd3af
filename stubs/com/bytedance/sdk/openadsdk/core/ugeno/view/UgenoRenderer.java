// Stand-in for UgenoRenderer of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.content.Context;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderListener;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import java.util.List;
import org.json.JSONObject;

public class UgenoRenderer {
    private UgenoWidgetListener widgetListener;
    private PlayListener playListener;
    private ExpressRenderListener expressListener;
    private UgenoEventListener eventListener;
    private UgenoClickListener clickListener;
    public UgenoRenderer() {
    }
    public UgenoRenderer(Context p0, AdEventReporter p1, AdModel p2, String p3, int p4) {
    }
    public static BaseWidget getCurrentNode() {
        return null;
    }
    public void render(JSONObject p0, List p1, Object p2) {
    }
    public void setClickListener(UgenoClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setEventListener(UgenoEventListener eventListener) {
        this.eventListener = eventListener;
    }
    public void setExpressListener(ExpressRenderListener expressListener) {
        this.expressListener = expressListener;
    }
    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }
    public void setWidgetListener(UgenoWidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }
}
