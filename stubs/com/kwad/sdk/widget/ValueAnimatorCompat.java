// Stand-in for ValueAnimatorCompat of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import android.animation.ValueAnimator;

public class ValueAnimatorCompat {
    public ValueAnimatorCompat() {
    }
    public static ValueAnimator ofArgb(Object p0, Object p1) {
        return null;
    }
}
