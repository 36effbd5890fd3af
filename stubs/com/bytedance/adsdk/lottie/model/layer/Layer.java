// Stand-in for Layer of the ad SDK (package com.bytedance.adsdk.lottie.model.layer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie.model.layer;

public class Layer {
    public static Layer.Type Type;
    public Layer() {
    }
    public Object getId() {
        return null;
    }
    public boolean getType() {
        return false;
    }
    public static class Trim {
        public Trim() {
        }
        public static String toLowerCase() {
            return null;
        }
    }
    public static class Type {
        public Object BINARY;
        public Object BYTES;
        public Object IMAGE;
        public Object MULTIPART;
        public Object RAW;
        public Object STRING;
        public Object TEXT;
        public Type() {
        }
        public static Layer.Trim trim() {
            return null;
        }
    }
}
