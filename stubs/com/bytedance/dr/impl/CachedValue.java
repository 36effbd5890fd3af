// Stand-in for CachedValue of the ad SDK (package com.bytedance.dr.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr.impl;

public class CachedValue<T> {
    public CachedValue() {
    }
}
