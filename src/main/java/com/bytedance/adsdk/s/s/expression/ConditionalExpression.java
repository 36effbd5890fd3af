/*
 * Ternary node of the expression tree: the parser fills the condition and both branches through
 * the setters, then evaluate runs the condition against the context map and evaluates only the
 * chosen branch. describe joins the three parts' descriptions with two decoded separators.
 */
package com.bytedance.adsdk.s.s.expression;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.tree.TernaryExpression;
import com.bytedance.adsdk.expr.engine.types.LiteralTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import org.json.JSONObject;

/**
 * 三元操作符
 */
public class ConditionalExpression implements TernaryExpression {
    /**
     * All three stay null until their setters run; evaluate and describe dereference them, so
     * every setter must be called before either method.
     */
    private Expression condition;
    private Expression trueBranch;
    private Expression falseBranch;

    @Override
    public void setCondition(Expression condition) {
        this.condition = condition;
    }

    @Override
    public void setFalseBranch(Expression falseBranch) {
        this.falseBranch = falseBranch;
    }

    @Override
    public void setTrueBranch(Expression trueBranch) {
        this.trueBranch = trueBranch;
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {
        Object result = condition.evaluate(objectMap);
        // A null condition result short-circuits to null without evaluating either branch.
        if (result == null) {
            return null;
        }
        // The cast unboxes a Boolean; any other non-null result, such as a Number, throws
        // ClassCastException.
        if ((boolean)result) {
            // Only one branch is evaluated, so errors in the other branch never surface.
            return trueBranch.evaluate(objectMap);
        }
        return falseBranch.evaluate(objectMap);
    }

    @Override
    public String describe() {
        return condition.describe() + NativeStringDecoder.decodeString(new byte[]{117}, 61) + trueBranch.describe() + NativeStringDecoder.decodeString(new byte[]{10}, 150) + falseBranch.describe();
    }

    @Override
    public ValueType getType() {
        return LiteralTypes.CONDITIONAL;
    }
}
