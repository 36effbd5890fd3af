// Stand-in for Operator of the ad SDK (package com.bytedance.adsdk.expr.engine.types), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.types;

public class Operator {
    public Operator() {
    }
    public static Operator fromSymbol(String p0) {
        return null;
    }
    public static boolean isOperator(Object p0) {
        return false;
    }
}
