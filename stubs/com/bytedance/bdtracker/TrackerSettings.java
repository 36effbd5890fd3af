// Stand-in for TrackerSettings of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

public class TrackerSettings {
    public String appId;
    public Object description;
    public TrackerSettings() {
    }
}
