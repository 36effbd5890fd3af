// Stand-in for ImageInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class ImageInfo {
    private int width;
    private String url;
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
        return url;
    }
    public Object getWidth() {
        return width;
    }
    public boolean isValid() {
        return false;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setWidth(int width) {
        this.width = width;
    }
}
