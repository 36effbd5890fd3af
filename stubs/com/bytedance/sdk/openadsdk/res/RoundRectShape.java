// Stand-in for RoundRectShape of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// a rounded rectangle filled with the colour given.
package com.bytedance.sdk.openadsdk.res;

import android.graphics.drawable.GradientDrawable;

public class RoundRectShape extends GradientDrawable {
    private int size;
    public RoundRectShape() {
    }
    public RoundRectShape(int size) {
        this.size = size;
    }
    public void setRadius(float p0) {
        setCornerRadius(p0);
    }
}
