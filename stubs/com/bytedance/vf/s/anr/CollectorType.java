// Stand-in for CollectorType of the ad SDK (package com.bytedance.vf.s.anr), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.vf.s.anr;

public class CollectorType {
    public CollectorType() {
    }
}
