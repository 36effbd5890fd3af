// Stand-in for RoundIconDrawable of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// a round shape whose icon colour and line width are held.
package com.bytedance.sdk.openadsdk.res;

import android.graphics.drawable.GradientDrawable;

public class RoundIconDrawable extends GradientDrawable {
    private int size;
    private float lineWidth;
    private int iconColor;
    public RoundIconDrawable() {
        setShape(OVAL);
    }
    public RoundIconDrawable(int size) {
        this();
        this.size = size;
    }
    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        setStroke((int) lineWidth, iconColor);
    }
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        setStroke((int) lineWidth, iconColor);
    }
}
