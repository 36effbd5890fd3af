// Stand-in for a piece of the SDK's expression engine, which no registry serves: an operator token on the scanner's stack.
package com.bytedance.adsdk.s.s.expression;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.Operator;
import com.bytedance.adsdk.expr.engine.types.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class OperatorExpression implements Expression {
    private final Operator operator;

    public OperatorExpression(Operator operator) {
        this.operator = operator;
    }

    @Override
    public String describe() {
        return operator.getSymbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        return operator;
    }

    @Override
    public ValueType getType() {
        return operator;
    }
}
