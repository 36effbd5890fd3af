// Stand-in for RoamingDetector of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public interface RoamingDetector {
    boolean isRoaming(Context p0, TelephonyManager p1);
}
