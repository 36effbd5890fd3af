// Stand-in for DeviceInfoHelper of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import com.kwad.sdk.device.model.DeviceBaseInfo;
import com.kwad.sdk.device.model.DeviceSignalInfo;

public class DeviceInfoHelper {
    public DeviceInfoHelper() {
    }
    public static DeviceBaseInfo getBaseInfo() {
        return null;
    }
    public static DeviceSignalInfo getSignalInfo() {
        return null;
    }
}
