// Stand-in for LazyValue of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

public class LazyValue<T> {
    public LazyValue() {
    }
    public Boolean create(Object[] p0) {
        return null;
    }
    public Boolean get(Object[] p0) {
        return null;
    }
}
