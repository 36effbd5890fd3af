// Stand-in for FunctionResultTypes of the ad SDK (package com.bytedance.adsdk.expr.engine.types), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.types;

public class FunctionResultTypes {
    public static ValueType FUNCTION;
    public FunctionResultTypes() {
    }
}
