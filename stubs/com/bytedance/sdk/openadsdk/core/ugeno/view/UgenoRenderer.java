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
    public void setClickListener(UgenoClickListener p0) {
        this.clickListener = p0;
    }
    public void setEventListener(UgenoEventListener p0) {
        this.eventListener = p0;
    }
    public void setExpressListener(ExpressRenderListener p0) {
        this.expressListener = p0;
    }
    public void setPlayListener(PlayListener p0) {
        this.playListener = p0;
    }
    public void setWidgetListener(UgenoWidgetListener p0) {
        this.widgetListener = p0;
    }
}
