// Stand-in for DeviceInfoSource of the ad SDK (package com.kwad.sdk.device), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.device;

public interface DeviceInfoSource {
    String getAndroidId();
    String getDeviceId();
    String getIccId();
    String getMacAddress();
    String getOaid();
}
