// Stand-in for PlayableConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class PlayableConfig {
    public PlayableConfig() {
    }
    public Object getMd5() {
        return null;
    }
    public Object getOrientation() {
        return null;
    }
    public Object getStyle() {
        return null;
    }
    public CharSequence getUrl() {
        return null;
    }
    public String getVersion() {
        return null;
    }
    public Object getZipUrl() {
        return null;
    }
}
