// Stand-in for ExpressionEngine of the ad SDK (package com.bytedance.adsdk.ugeno.expression), which no registry serves:
// compiles a template expression with the SDK's own ExpressionParser and evaluates it against the template data as text.
package com.bytedance.adsdk.ugeno.expression;

import com.bytedance.adsdk.script.expression.ExpressionParser;

import org.json.JSONObject;

public class ExpressionEngine {
    public ExpressionEngine() {
    }
    public ExpressionEngine.Expression compile(String p0) {
        final ExpressionParser parser = ExpressionParser.compile(p0);
        return new Expression() {
            @Override
            public String evaluate(JSONObject json) {
                Object value = parser.execute(json);
                return value == null ? null : String.valueOf(value);
            }
        };
    }
    public interface Expression {
        default String evaluate(JSONObject p0) {
            return null;
        }
    }
}
