// Stand-in for ArrayUtils of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

import android.content.pm.Signature;

public class ArrayUtils {
    public ArrayUtils() {
    }
    public static boolean containsAll(Signature[] p0, Signature[] p1) {
        return false;
    }
}
