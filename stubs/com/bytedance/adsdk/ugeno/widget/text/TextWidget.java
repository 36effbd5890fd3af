// Stand-in for TextWidget of the ad SDK (package com.bytedance.adsdk.ugeno.widget.text), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.info.VideoStateHost;

public class TextWidget {
    private int vSolidColor;
    private Object vBackgroundDrawable;
    public VideoStateHost context;
    public Object imageLoader;
    public Object pressedGradientInfo;
    public int pressedSolidColor;
    public Object pressedTextColor;
    public boolean useGradient;
    public Object view;
    public TextWidget() {
    }
    public TextWidget(Context p0) {
    }
    public void applyNormalState() {
    }
    public void applyPressedState() {
    }
    public void render() {
    }
    public void setBackgroundDrawable(Object p0) {
        this.vBackgroundDrawable = p0;
    }
    public void setProperty(String p0, String p1) {
    }
    public void setProperty(String p0, Object[] p1) {
    }
    public void setSolidColor(int p0) {
        this.vSolidColor = p0;
    }
}
