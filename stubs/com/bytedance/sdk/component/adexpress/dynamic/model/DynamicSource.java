// Stand-in for DynamicSource of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

import org.json.JSONObject;

/**
 * Stores what setAdInfo, setContent, setType and setUrl receive and returns it from the matching
 * getters, while the other getters return null or zero. Most methods of the nested classes do
 * nothing or return null, zero or false. The shared typeCodes map starts empty and nothing in this
 * class adds to it, so every get on it returns -1.
 */
public class DynamicSource {
    private String url;
    private String type;
    private DynamicAdInfo fallbackInfo;
    private String extra;
    private String content;
    private DynamicAdInfo adInfo;
    public static DynamicSource.DynamicSourceTypeCodes typeCodes = new DynamicSource.DynamicSourceTypeCodes();
    public DynamicSource() {
    }
    public DynamicAdInfo getAdInfo() {
        return adInfo;
    }
    private float offset;
    private DynamicSource.DynamicSourceScrollStyle scrollStyle;
    public String getContent() {
        return content;
    }
    public int getDataType() {
        return 0;
    }
    public DynamicSource.DynamicSourceFallbackInfo getFallbackInfo() {
        return null;
    }
    public String getName() {
        return null;
    }
    public DynamicAdInfo getPrimaryInfo() {
        return null;
    }
    public DynamicAdInfo getSecondaryInfo() {
        return null;
    }
    public String getText() {
        return null;
    }
    public String getType() {
        return type;
    }
    public float getOffset() {
        return offset;
    }
    public DynamicSource.DynamicSourceScrollStyle getScrollStyle() {
        return scrollStyle;
    }
    public String getUrl() {
        return url;
    }
    public String getValue() {
        return null;
    }
    public void setAdInfo(DynamicAdInfo adInfo) {
        this.adInfo = adInfo;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setFallbackInfo(DynamicAdInfo fallbackInfo) {
        this.fallbackInfo = fallbackInfo;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public static class DynamicSourceAdInfo {
        public DynamicSourceAdInfo() {
        }
        public static void applyWebJson() {
        }
        public static String getBizName() {
            return null;
        }
        public static Object getGuideDelay() {
            return null;
        }
        public static int getJumpLevel() {
            return 0;
        }
        public static String getKind() {
            return null;
        }
        public String getLeadingOffset() {
            return null;
        }
        public static int getMaxBitrate() {
            return 0;
        }
        public static String getMediaUrl() {
            return null;
        }
        public static int getNumItems() {
            return 0;
        }
        public static CharSequence getPlayTime() {
            return null;
        }
        public static int getScrollRate() {
            return 0;
        }
        public static Object getZIndex() {
            return null;
        }
        public static void setBizName(String p0) {
        }
        public static void setDeeplink(String p0) {
        }
        public static void setKind(String p0) {
        }
        public static void setRenderMode(String p0) {
        }
    }
    public static class DynamicSourceFallbackInfo {
        private String renderMode;
        public DynamicSourceFallbackInfo() {
        }
        public static void setDeeplink(String p0) {
        }
        public void setRenderMode(String renderMode) {
            this.renderMode = renderMode;
        }
    }
    public static class DynamicSourcePrimaryInfo {
        public DynamicSourcePrimaryInfo() {
        }
        public static boolean getClickable() {
            return false;
        }
        public JSONObject getParamJson() {
            return null;
        }
    }
    public static class DynamicSourceScrollStyle {
        private String scrollDirection;
        public String getScrollDirection() {
            return scrollDirection;
        }
    }
    public static class DynamicSourceType {
        public DynamicSourceType() {
        }
        public static boolean contains(String p0) {
            return false;
        }
    }
    public static class DynamicSourceTypeCodes {
        public DynamicSourceTypeCodes() {
        }
        private final java.util.Map<String, Integer> codes = new java.util.HashMap<>();
        public int get(LayoutNode.LayoutNodeType p0) {
            return -1;
        }
        public int get(CharSequence p0) {
            Integer code = p0 == null ? null : codes.get(p0.toString());
            return code == null ? -1 : code;
        }
    }
}
