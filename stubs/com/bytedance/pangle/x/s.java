// Stand-in for s of the ad SDK (package com.bytedance.pangle.x), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.x;

public @interface s {
}
