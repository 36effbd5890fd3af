// Stand-in for Point of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class Point {
    public String x;
    public String y;
    public Point() {
    }
    public Point(float p0, float p1) {
    }
}
