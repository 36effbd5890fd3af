// Stand-in for s of the ad SDK (package com.ss.android.s.vf.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.vf;

public @interface s {
    String m();
    String s();
    int vf();
    public interface vf {
        default void vf(Object p0) {
        }
        default com.ss.android.s.vf.vf.s vf() {
            return null;
        }
    }
}
