// Stand-in for ImageAsset of the ad SDK (package com.bytedance.adsdk.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie;

import java.util.List;
import org.json.JSONArray;

public class ImageAsset {
    public ImageAsset() {
    }
    public ImageAsset(int p0, int p1, String p2, String p3, String p4, String p5, List p6, String p7, int[][] p8, JSONArray p9, String p10, String p11, android.util.Size p12) {
    }
    public ImageAsset(int p0, int p1, String p2, String p3, String p4, String p5, List p6, String p7, int[][] p8, JSONArray p9, String p10, String p11, ImageAsset.Size p12) {
    }
    public long getId() {
        return 0;
    }
    public static class Font {
        public Object color;
        public Object family;
        public Object name;
        public Object offset;
        public Object path;
        public Object size;
        public Object spacing;
        public Object style;
        public Object weight;
        public Font() {
        }
    }
    public static class ImageAssetScale {
        public Object value;
        public ImageAssetScale() {
        }
    }
    public static class Size {
        public boolean enabled;
        public ImageAsset.ImageAssetScale scale;
        public Size() {
        }
        public static class Scale {
            public Scale() {
            }
        }
    }
}
