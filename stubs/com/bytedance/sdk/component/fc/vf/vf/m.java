// Stand-in for m of the ad SDK (package com.bytedance.sdk.component.fc.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.fc.vf.vf;

import java.util.Map;

public interface m {
    boolean vf(Map<java.lang.String, java.lang.Object> p0, Map<java.lang.String, java.lang.Object> p1, com.bytedance.sdk.component.fc.vf.vf_2 p2);
}
