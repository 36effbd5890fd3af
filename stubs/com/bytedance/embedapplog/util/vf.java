// Stand-in for vf of the ad SDK (package com.bytedance.embedapplog.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.embedapplog.util;

import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import java.util.List;

public interface vf {
    public static final int BEST = 1004;
    public static final int RANDOM = 1005;
    Object if__2 = null;
    void s(String p0);
    void vf(String p0, cy.s p1, boolean p2, long p3, cy.vf p4);
    cy.s vf(String p0, cy.vf p1, long p2);
    cy.s vf(String p0, cy.vf p1, long p2, List p3);
    void vf(String p0);
    void vf(cy.vf p0);
    void vf(String p0, cy.vf p1);
    void vf(String p0, String p1);
    void vf(String p0, String p1, boolean p2);
    public static class vf_2 {
        public vf_2() {
        }
        public static AdStateManager.AdStateManagerVf vf(String p0) {
            return null;
        }
    }
}
