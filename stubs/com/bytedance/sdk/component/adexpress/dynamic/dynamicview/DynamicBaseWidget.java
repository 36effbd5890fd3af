// Stand-in for DynamicBaseWidget of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.dynamicview), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidget {
    private Object vCanUseSensor;
    public DynamicBaseWidget() {
    }
    public void setCanUseSensor(Object p0) {
        this.vCanUseSensor = p0;
    }
}
