// Stand-in for s of the ad SDK (package com.bytedance.pangle.x), which no registry serves: names the device's
// primary ABI, the last part of a plugin's native-library folder.
package com.bytedance.pangle.x;

import android.os.Build;

public class s {
    public static String vf() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }
}
