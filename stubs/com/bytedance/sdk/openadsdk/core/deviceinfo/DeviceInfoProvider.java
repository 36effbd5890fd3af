// Stand-in for DeviceInfoProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.deviceinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.deviceinfo;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.EventParams;

public class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();
    private EventParams deviceInfo;
    public DeviceInfoProvider() {
    }
    public static DeviceInfoProvider getInstance(Context p0) {
        return INSTANCE;
    }
    public EventParams getDeviceInfo() {
        return deviceInfo;
    }
    public void setDeviceInfo(EventParams deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
