// Stand-in for s_2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt;

import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class s_2 {
    public s_2() {
    }
    public static void vf(String p0, List p1, boolean p2, HashMap p3, JSONObject p4) {
    }
}
