// Stand-in for v of the ad SDK (package com.bytedance.sdk.component.ei.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.vf;

import java.util.List;

public interface v {
    default void vf() {
    }
    default void vf(com.bytedance.sdk.component.ei.s.s.s.s p0) {
    }
    default void vf(List p0) {
    }
    default void vf(com.bytedance.sdk.component.ei.vf.s p0) {
    }
}
