// Stand-in for KSRatingBar of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

public class KSRatingBar extends android.widget.LinearLayout {
    private float star;
    public KSRatingBar(android.content.Context context) {
        super(context);
    }
    public KSRatingBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setStar(float star) {
        this.star = star;
    }
}
