// Stand-in for CardConfig of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class CardConfig {
    public CardConfig() {
    }
    public Object getButtonText() {
        return null;
    }
    public String getDescription() {
        return null;
    }
    public long getDuration() {
        return 0;
    }
    public CharSequence getImageUrl() {
        return null;
    }
    public Object getStyle() {
        return null;
    }
    public CharSequence getTitle() {
        return null;
    }
    public String getType() {
        return null;
    }
}
