// Stand-in for s_2 of the ad SDK (package com.bytedance.sdk.component.ei.event.storage), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.event.storage;

public class s_2 {
    public s_2() {
    }
}
