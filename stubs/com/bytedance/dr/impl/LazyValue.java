// Stand-in for LazyValue of the ad SDK (package com.bytedance.dr.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr.impl;

public class LazyValue<T> {
    public LazyValue() {
    }
}
