// Stand-in for FloatConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem {
    public FloatConfigItem() {
    }
    public FloatConfigItem(String p0, float p1) {
    }
    public float getFloatValue() {
        return 0;
    }
    public static class FloatValue {
        public FloatValue() {
        }
        public static double floatValue() {
            return 0;
        }
    }
}
