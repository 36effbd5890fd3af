// Stand-in for Point of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class Point {
    public float x;
    public float y;
    public Point() {
    }
    public Point(float p0, float p1) {
        this.x = p0;
        this.y = p1;
    }
}
