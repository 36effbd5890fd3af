// Stand-in for WeightBalancer of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

import java.util.List;

public class WeightBalancer {
    public WeightBalancer() {
    }
    public static List balance(float p0, List p1) {
        return null;
    }
    public static float clampWeight(float p0) {
        return 0;
    }
}
