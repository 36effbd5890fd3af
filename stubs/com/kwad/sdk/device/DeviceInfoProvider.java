// Stand-in for DeviceInfoProvider of the ad SDK (package com.kwad.sdk.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.device;

public class DeviceInfoProvider {
    public DeviceInfoProvider() {
    }
    public String getAndroidId() {
        return null;
    }
    public String getDeviceId() {
        return null;
    }
    public String getIccId() {
        return null;
    }
    public String getMacAddress() {
        return null;
    }
    public String getOaid() {
        return null;
    }
}
