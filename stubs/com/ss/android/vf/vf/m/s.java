// Stand-in for s of the ad SDK (package com.ss.android.vf.vf.m), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.m;

public @interface s {
    String b();
    String cy();
    String d();
    String ei();
    String fc();
    String g();
    String m();
    String n();
    String p();
    String qv();
    String s();
    String v();
    String vf();
    String x();
}
