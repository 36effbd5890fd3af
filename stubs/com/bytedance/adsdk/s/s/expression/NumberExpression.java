// Stand-in for a piece of the SDK's expression engine, which no registry serves: a number literal node.
package com.bytedance.adsdk.s.s.expression;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.LiteralTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class NumberExpression implements Expression {
    private final String value;

    public NumberExpression(String value) {
        this.value = value;
    }

    @Override
    public String describe() {
        return value;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        if (value.indexOf('.') >= 0) {
            return Double.parseDouble(value);
        }
        long n = Long.parseLong(value);
        return n == (int) n ? (Object) (int) n : (Object) n;
    }

    @Override
    public ValueType getType() {
        return LiteralTypes.CONSTANT;
    }
}
