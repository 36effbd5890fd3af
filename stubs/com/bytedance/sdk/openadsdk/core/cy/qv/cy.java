// Stand-in for the ad SDK's cached-value types of this store (package com.bytedance.sdk.openadsdk.core.cy.qv), which no registry serves:
// a stored value with its expiry, save time and id, and the policy that bounds a key's entries.
package com.bytedance.sdk.openadsdk.core.cy.qv;

public final class cy {
    private cy() {
    }

    public static class s {
        public final String cy;
        public final long vf;
        public final long s;
        public final String m;
        public int qv;

        public s(String value, long expiredTime, long savedTime, String id) {
            this.cy = value;
            this.vf = expiredTime;
            this.s = savedTime;
            this.m = id;
        }
    }

    public interface vf {
        int m();

        String vf();

        boolean s();

        int qv();
    }
}
