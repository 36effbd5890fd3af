// Stand-in for RoundIconDrawable of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res;

public class RoundIconDrawable {
    private float vLineWidth;
    private int vIconColor;
    public RoundIconDrawable() {
    }
    public RoundIconDrawable(int p0) {
    }
    public void setIconColor(int p0) {
        this.vIconColor = p0;
    }
    public void setLineWidth(float p0) {
        this.vLineWidth = p0;
    }
}
