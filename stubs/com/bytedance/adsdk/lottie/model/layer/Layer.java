// Stand-in for Layer of the ad SDK (package com.bytedance.adsdk.lottie.model.layer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.model.layer;

public class Layer {
    public Layer() {
    }
    public long getId() {
        return 0;
    }
    public String getType() {
        return null;
    }
    public static class Type {
        public static Object IMAGE;
        public Type() {
        }
    }
}
