// Stand-in for KSFrameLayout of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

public class KSFrameLayout {
    private float vRadius;
    public KSFrameLayout() {
    }
    public void getHeight() {
    }
    public void post(Object p0) {
    }
    public void setRadius(float p0) {
        this.vRadius = p0;
    }
}
