// Stand-in for LocationInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

public class LocationInfo {
    public float latitude;
    public float longitude;
    public Object timestamp;
    public LocationInfo() {
    }
    public LocationInfo(float latitude, float longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }
    public LocationInfo(Float p0, Float p1, long p2) {
        this(p0.floatValue(), p1.floatValue(), p2);
    }
}
