// Stand-in for s of the ad SDK (package com.ss.android.s.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.s.vf.s;

import org.json.JSONObject;

public @interface s {
    String m();
    boolean p();
    String s();
    JSONObject uv();
    int vf();
}
