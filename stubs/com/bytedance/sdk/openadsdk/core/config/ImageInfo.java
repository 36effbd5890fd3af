// Stand-in for ImageInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class ImageInfo {
    private int width;
    private String vUrl;
    private int height;
    public ImageInfo() {
    }
    public Object getHeight() {
        return height;
    }
    public static Object getImageUrl() {
        return null;
    }
    public Object getSize() {
        return null;
    }
    public String getType() {
        return null;
    }
    public CharSequence getUrl() {
        return vUrl;
    }
    public Object getWidth() {
        return width;
    }
    public boolean isValid() {
        return false;
    }
    public void setHeight(int p0) {
        this.height = p0;
    }
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
    public void setWidth(int p0) {
        this.width = p0;
    }
}
