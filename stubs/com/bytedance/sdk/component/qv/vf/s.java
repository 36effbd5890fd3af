// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.qv.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.qv.vf;

public @interface s {
    int vf();
}
