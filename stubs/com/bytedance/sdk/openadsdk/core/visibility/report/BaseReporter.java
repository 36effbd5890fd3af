// Stand-in for BaseReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.visibility.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.visibility.report;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.interaction.visibility.ReportContext;
import java.util.Map;

public class BaseReporter {
    public AdModel adModel;
    public PlayableCloseEvent closeEvent;
    public Context context;
    public BaseReporter() {
    }
    public int check(Map<java.lang.String, java.lang.Object> p0, ReportContext p1) {
        return 0;
    }
    public static class BaseReporterAdModel {
        public BaseReporterAdModel() {
        }
    }
    public static class BaseReporterCloseEvent {
        public BaseReporterCloseEvent() {
        }
        public Object getAlpha() {
            return null;
        }
        public View getBottomView() {
            return null;
        }
        public Object getClickable() {
            return null;
        }
        public Object getCloseType() {
            return null;
        }
        public Object getDuration() {
            return null;
        }
        public Object getGroupIndex() {
            return null;
        }
        public Object getGroupOrder() {
            return null;
        }
        public Object getHeightRange() {
            return null;
        }
        public Object getOffset() {
            return null;
        }
        public Object getOffsetValue() {
            return null;
        }
        public Object getPriority() {
            return null;
        }
        public Object getPriority2() {
            return null;
        }
        public Object getSizeRange() {
            return null;
        }
        public View getTopView() {
            return null;
        }
        public Object getWidthRange() {
            return null;
        }
        public boolean isAllowed() {
            return false;
        }
    }
}
