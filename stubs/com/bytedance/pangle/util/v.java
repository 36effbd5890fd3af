// Stand-in for v of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

public interface v {
    static boolean g() {
        return false;
    }
}
