// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.qv.vf), which no registry serves: a key-value store;
// values handed in are held in memory and handed back, nothing is written or sent.
package com.bytedance.sdk.component.qv.vf;

public interface s {
    void vf(String p0, long p1);
    void vf(String p0, String p1);
}
