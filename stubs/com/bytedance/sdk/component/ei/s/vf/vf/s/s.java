// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.ei.s.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.s.vf.vf.s;

import java.util.List;

public @interface s {
    String delete();
    String getContext();
    com.bytedance.sdk.component.ei.vf.cy qv();
    String vf();
    boolean vf();
    List vf();
    List vf();
}
