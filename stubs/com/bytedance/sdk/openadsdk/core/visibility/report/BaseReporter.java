// Stand-in for BaseReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.visibility.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.visibility.report;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.interaction.visibility.ReportContext;
import java.util.Map;

public class BaseReporter {
    public AdModel adModel;
    public Object closeEvent;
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
    }
}
