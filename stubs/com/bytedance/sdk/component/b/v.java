// Stand-in for v of the ad SDK (package com.bytedance.sdk.component.b), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.b;

public interface v {
    void run();
}
