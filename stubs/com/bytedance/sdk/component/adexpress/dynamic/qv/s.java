// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.qv), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.qv;

public class s {
    public static class m {
        public float vf;
        public float s;
        public m() {
        }
        public m(float vf, float s) {
            this.vf = vf;
            this.s = s;
        }
    }
}
