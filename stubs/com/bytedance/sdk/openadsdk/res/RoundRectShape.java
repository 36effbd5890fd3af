// Stand-in for RoundRectShape of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res;

public class RoundRectShape {
    private float vRadius;
    private int vColor;
    public RoundRectShape() {
    }
    public RoundRectShape(int p0) {
    }
    public void setColor(int p0) {
        this.vColor = p0;
    }
    public void setRadius(float p0) {
        this.vRadius = p0;
    }
}
