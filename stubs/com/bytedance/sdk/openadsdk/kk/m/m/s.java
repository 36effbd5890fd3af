// Stand-in for s of the ad SDK (package com.bytedance.sdk.openadsdk.kk.m.m), which no registry serves: the slot of an ad;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.kk.m.m;

public class s {
    private String codeId;
    public s() {
    }
    public s(String codeId) {
        this.codeId = codeId;
    }
    public String p() {
        return codeId;
    }
}
