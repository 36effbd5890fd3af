// Stand-in for FieldUtils of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

import android.content.pm.ApplicationInfo;
import com.bytedance.pangle.Zeus;

public class FieldUtils {
    public FieldUtils() {
    }
    public static void readField(ApplicationInfo p0, String p1) {
    }
    public static void readField(Zeus.ZeusApplicationInfo p0, String p1) {
    }
    public static void writeField(Class p0, String p1, Object p2) {
    }
}
