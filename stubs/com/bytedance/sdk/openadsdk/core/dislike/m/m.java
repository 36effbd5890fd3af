// Stand-in for m of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.m), which no registry serves: a dislike filter word;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.m;

public class m extends com.bytedance.sdk.openadsdk.kk.m.s.x {
    private String id;
    private String name;
    public m() {
    }
    public void s(String name) {
        this.name = name;
    }
    public void vf(String id) {
        this.id = id;
    }
}
