// Stand-in for LiteralTypes of the ad SDK (package com.bytedance.adsdk.expr.engine.types), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.types;

public class LiteralTypes {
    public static ValueType CONDITIONAL;
    public static ValueType CONSTANT;
    public static ValueType PATH;
    public static ValueType STRING;
    public LiteralTypes() {
    }
}
