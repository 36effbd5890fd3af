// Stand-in for ExpressionEngine of the ad SDK (package com.bytedance.adsdk.ugeno.expression), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.expression;

import org.json.JSONObject;

public class ExpressionEngine {
    public ExpressionEngine() {
    }
    public ExpressionEngine.Expression compile(String p0) {
        return null;
    }
    public interface Expression {
        default String evaluate(JSONObject p0) {
            return null;
        }
    }
}
