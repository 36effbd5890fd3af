// Stand-in for m of the ad SDK (package com.bytedance.sdk.component.p), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.p;

public interface m {
}
