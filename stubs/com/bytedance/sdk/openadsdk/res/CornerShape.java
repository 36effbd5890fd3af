// Stand-in for CornerShape of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// a rounded rectangle filled with the colour given, its icon colour and line width held.
package com.bytedance.sdk.openadsdk.res;

import android.graphics.drawable.GradientDrawable;

public class CornerShape extends GradientDrawable {
    private int vSize;
    private float vLineWidth;
    private int vIconColor;
    public CornerShape() {
    }
    public CornerShape(int p0) {
        this.vSize = p0;
    }
    public void setIconColor(int p0) {
        this.vIconColor = p0;
        setStroke((int) vLineWidth, p0);
    }
    public void setLineWidth(float p0) {
        this.vLineWidth = p0;
        setStroke((int) p0, vIconColor);
    }
    public void setRadius(float p0) {
        setCornerRadius(p0);
    }
}
