// Stand-in for CornerShape of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res;

public class CornerShape {
    private float vRadius;
    private float vLineWidth;
    private int vIconColor;
    private int vColor;
    public CornerShape() {
    }
    public CornerShape(int p0) {
    }
    public void setColor(int p0) {
        this.vColor = p0;
    }
    public void setIconColor(int p0) {
        this.vIconColor = p0;
    }
    public void setLineWidth(float p0) {
        this.vLineWidth = p0;
    }
    public void setRadius(float p0) {
        this.vRadius = p0;
    }
}
