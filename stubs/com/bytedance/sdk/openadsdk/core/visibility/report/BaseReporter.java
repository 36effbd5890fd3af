// Stand-in for BaseReporter of the ad SDK (package com.bytedance.sdk.openadsdk.core.visibility.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.visibility.report;

import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.common.AdActivityHost;
import com.bytedance.sdk.openadsdk.core.interaction.visibility.ReportContext;
import java.util.Map;

public class BaseReporter {
    public BaseAdHandler.BaseAdHandlerAdModel adModel;
    public Object closeEvent;
    public AdActivityHost context;
    public BaseReporter() {
    }
    public int check(Map p0, ReportContext p1) {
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
