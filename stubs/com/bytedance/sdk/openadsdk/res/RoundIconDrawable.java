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
    public RoundIconDrawable(int p0) {
        this();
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
}
