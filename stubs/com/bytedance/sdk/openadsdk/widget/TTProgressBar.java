// Stand-in for TTProgressBar of the ad SDK (package com.bytedance.sdk.openadsdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class TTProgressBar {
    private Object layoutParams;
    private Drawable indeterminateDrawable;
    private GradientDrawable background;
    public TTProgressBar() {
    }
    public TTProgressBar(Context p0) {
    }
    public void setBackground(GradientDrawable background) {
        this.background = background;
    }
    public void setIndeterminateDrawable(Drawable indeterminateDrawable) {
        this.indeterminateDrawable = indeterminateDrawable;
    }
    public void setLayoutParams(Object layoutParams) {
        this.layoutParams = layoutParams;
    }
    public void setPadding(int p0, int p1, int p2, int p3) {
    }
}
