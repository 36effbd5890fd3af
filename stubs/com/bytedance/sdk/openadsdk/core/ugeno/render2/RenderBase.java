// Stand-in for RenderBase of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.render2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.render2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;
import org.json.JSONObject;

public class RenderBase {
    public RenderBase.RenderBaseAdModel adModel;
    public Object eventTag;
    public String note;
    public RenderBase.RenderBaseTreeBuilder treeBuilder;
    public RenderBase() {
    }
    public RenderBase(Activity p0, ViewGroup p1, AdEventReporter p2, AdModel p3, String p4, int p5, ProcessState p6) {
    }
    public void bindWidget(BaseWidget<View> p0) {
    }
    public void prepareData(JSONObject p0) {
    }
    public void release() {
    }
    public static class RenderBaseAdModel {
        public RenderBaseAdModel() {
        }
        public int getHeightPercent() {
            return 0;
        }
    }
    public static class RenderBaseTreeBuilder {
        private TouchReportView viewTrack;
        public RenderBaseTreeBuilder() {
        }
        public void setViewTrack(TouchReportView viewTrack) {
            this.viewTrack = viewTrack;
        }
    }
}
