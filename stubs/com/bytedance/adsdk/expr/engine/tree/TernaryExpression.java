// Stand-in for TernaryExpression of the ad SDK (package com.bytedance.adsdk.expr.engine.tree), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.expr.engine.tree;

import com.bytedance.adsdk.expr.engine.types.ValueType;
import java.util.Map;
import org.json.JSONObject;

public interface TernaryExpression {
    String describe();
    default Object evaluate(Map<java.lang.String, JSONObject> p0) {
        return null;
    }
    ValueType getType();
    void setCondition(Expression p0);
    void setFalseBranch(Expression p0);
    void setTrueBranch(Expression p0);
}
