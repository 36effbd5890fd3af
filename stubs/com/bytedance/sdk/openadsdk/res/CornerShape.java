// Stand-in for CornerShape of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// a rounded rectangle filled with the colour given, its icon colour and line width held.
package com.bytedance.sdk.openadsdk.res;

import android.graphics.drawable.GradientDrawable;

public class CornerShape extends GradientDrawable {
    private int size;
    private float lineWidth;
    private int iconColor;
    public CornerShape() {
    }
    public CornerShape(int size) {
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
    public void setRadius(float p0) {
        setCornerRadius(p0);
    }
}
