// Stand-in for AdBundle of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import java.util.ArrayList;
import java.util.List;

public class AdBundle {
    private final List<AdModel> vAds = new ArrayList<>();
    public AdBundle() {
    }
    public List<AdModel> getAdModels() {
        return vAds;
    }
    public List<AdModel> getAds() {
        return vAds;
    }
    public List<AdModel> getItems() {
        return vAds;
    }
    public List<AdModel> getModels() {
        return vAds;
    }
}
