// Stand-in for BaseChecker of the ad SDK (package com.bytedance.sdk.openadsdk.core.visibility), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.visibility;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.List;
import java.util.Map;

public class BaseChecker {
    public AdSlotHolder adModel;
    public BaseChecker.BaseCheckerCloseEvent closeEvent;
    public Context context;
    public View targetView;
    public BaseChecker() {
    }
    public int check(Map<java.lang.String, java.lang.Object> p0, ReportContext p1) {
        return 0;
    }
    public static class BaseCheckerAdModel {
        public BaseCheckerAdModel() {
        }
    }
    public static class BaseCheckerCloseEvent {
        public BaseCheckerCloseEvent() {
        }
        public List getExcludedIds() {
            return null;
        }
        public boolean isAllowed() {
            return false;
        }
    }
}
