// Stand-in for KSRatingBar of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

public class KSRatingBar {
    private int vVisibility;
    private float vStar;
    public KSRatingBar() {
    }
    public void setStar(float p0) {
        this.vStar = p0;
    }
    public void setVisibility(int p0) {
        this.vVisibility = p0;
    }
}
