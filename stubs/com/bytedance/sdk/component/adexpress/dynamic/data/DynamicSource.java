// Stand-in for DynamicSource of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

public class DynamicSource {
    public DynamicSource() {
    }
    public static DynamicSource.AdInfo getAdInfo() {
        return null;
    }
    public static float getOffset() {
        return 0;
    }
    public static DynamicSource.ScrollStyle getScrollStyle() {
        return null;
    }
    public static int getType() {
        return 0;
    }
    public static class AdInfo {
        public AdInfo() {
        }
        public static void applyWebJson() {
        }
        public static String getBizName() {
            return null;
        }
        public static Object getZIndex() {
            return null;
        }
        public static void setBizName(String p0) {
        }
        public static void setDeeplink(String p0) {
        }
        public static void setRenderMode(String p0) {
        }
    }
    public static class ScrollStyle {
        public ScrollStyle() {
        }
    }
    public static class Type {
        public Type() {
        }
    }
}
