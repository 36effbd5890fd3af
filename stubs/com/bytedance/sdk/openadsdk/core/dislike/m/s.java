// Stand-in for s of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.m), which no registry serves: the dislike group of an ad;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.m;

public class s {
    private String id;
    public s() {
    }
    public String m() {
        return id;
    }
    public void m(String id) {
        this.id = id;
    }
}
