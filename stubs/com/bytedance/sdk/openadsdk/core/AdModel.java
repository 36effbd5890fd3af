// Stand-in for AdModel of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class AdModel {
    public AdModel() {
    }
    public boolean ap() {
        return false;
    }
    public boolean db() {
        return false;
    }
    public boolean dn() {
        return false;
    }
    public String ic() {
        return null;
    }
    public String mb() {
        return null;
    }
    public boolean rb() {
        return false;
    }
    public boolean xk() {
        return false;
    }
    public Object xw() {
        return null;
    }
    public boolean ze() {
        return false;
    }
}
