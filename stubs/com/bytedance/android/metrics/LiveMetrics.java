// Stand-in for LiveMetrics of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

import java.util.Map;
import org.json.JSONObject;

public class LiveMetrics {
    public LiveMetrics() {
    }
    public static JSONObject filterParam(Object p0, Map p1) {
        return null;
    }
}
