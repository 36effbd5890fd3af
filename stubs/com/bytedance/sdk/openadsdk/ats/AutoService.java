// Stand-in for AutoService of the ad SDK (package com.bytedance.sdk.openadsdk.ats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.ats;

import com.bytedance.sdk.component.service.ConfigQueryService;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaInterface;

public class AutoService {
    public AutoService() {
    }
    public static PitayaInterface get(Class p0) {
        return null;
    }
    public static PitayaInterface getService(Class p0) {
        return null;
    }
    public static ConfigQueryService load(Class p0) {
        return null;
    }
}
