// Stand-in for AdBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.ArrayList;
import java.util.List;

public class AdBundle {
    private final List<AdModel> ads = new ArrayList<>();
    public AdBundle() {
    }
    public List<AdModel> getAdModels() {
        return ads;
    }
    public List<AdModel> getAds() {
        return ads;
    }
    public List<AdModel> getItems() {
        return ads;
    }
    public List<AdModel> getModels() {
        return ads;
    }
}
