// Stand-in for LocationController of the ad SDK (package com.bytedance.sdk.openadsdk.api.privacy.location), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.privacy.location;

public class LocationController {
    public LocationController() {
    }
    public boolean canUseLocation() {
        return false;
    }
    public LocationData getLocation() {
        return null;
    }
}
