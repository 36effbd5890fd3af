// Stand-in for CachedValue of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

import android.content.Context;

public class CachedValue<T> {
    public CachedValue() {
    }
    public Boolean compute(Object[] p0) {
        return null;
    }
    public int get() {
        return 0;
    }
    public int get(Context p0) {
        return 0;
    }
}
