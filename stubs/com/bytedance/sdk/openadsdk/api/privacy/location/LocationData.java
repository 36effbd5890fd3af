// Stand-in for LocationData of the ad SDK (package com.bytedance.sdk.openadsdk.api.privacy.location), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.privacy.location;

public class LocationData {
    public LocationData() {
    }
    public double getLatitude() {
        return 0;
    }
    public double getLongitude() {
        return 0;
    }
}
