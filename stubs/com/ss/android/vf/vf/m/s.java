// Stand-in for s of the ad SDK (package com.ss.android.vf.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m;

import org.json.JSONObject;

public interface s {
    String b();
    String cy();
    JSONObject d();
    String ei();
    int fc();
    JSONObject g();
    String m();
    boolean n();
    boolean p();
    String qv();
    String s();
    String v();
    String vf();
    default void vf(int p0) {
    }
    default void vf(String p0) {
    }
    String x();
}
