// Stand-in for ImageWidget of the ad SDK (package com.bytedance.adsdk.ugeno.widget.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;

public class ImageWidget {
    public String src;
    public Object view;
    public ImageWidget() {
    }
    public ImageWidget(Context p0) {
    }
    public String getTypeName() {
        return null;
    }
    public void render() {
    }
    public void setProperty(String p0, String p1) {
    }
    public void setProperty(String p0, Object[] p1) {
    }
}
