// Stand-in for SoftDecTool of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

import android.content.SharedPreferences;

public class SoftDecTool {
    public static double acs;
    public static long act;
    public SoftDecTool() {
    }
    public static SharedPreferences getSharedPreferences(String p0) {
        return null;
    }
    public static void setBlt(boolean p0) {
    }
    public static void ua(double p0, long p1) {
    }
}
