// Stand-in for DeviceInfoProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.deviceinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.deviceinfo;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.AppSettings;

public class DeviceInfoProvider {
    public DeviceInfoProvider() {
    }
    public static AppSettings getInstance(Context p0) {
        return null;
    }
}
