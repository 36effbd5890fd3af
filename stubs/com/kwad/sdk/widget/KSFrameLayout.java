// Stand-in for KSFrameLayout of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class KSFrameLayout extends FrameLayout {
    private float radius;
    public KSFrameLayout(Context context) {
        super(context);
    }
    public void setRadius(float radius) {
        this.radius = radius;
    }
    private boolean vWidthBasedRatio_boolean;
    public KSFrameLayout setWidthBasedRatio(boolean p0) {
        this.vWidthBasedRatio_boolean = p0;
        return this;
    }
}
