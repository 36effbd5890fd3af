// Stand-in for ValueType of the ad SDK (package com.bytedance.adsdk.s.s.expression), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.s.s.expression;

public class ValueType {
    public ValueType() {
    }
}
