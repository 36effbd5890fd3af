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
    public CornerShape(int p0) {
        this.size = p0;
    }
    public void setIconColor(int p0) {
        this.iconColor = p0;
        setStroke((int) lineWidth, p0);
    }
    public void setLineWidth(float p0) {
        this.lineWidth = p0;
        setStroke((int) p0, iconColor);
    }
    public void setRadius(float p0) {
        setCornerRadius(p0);
    }
}
