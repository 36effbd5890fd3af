// Stand-in for a piece of the SDK's expression engine, which no registry serves: one node for a piece of text inside
// a bracket or a call's brackets, compiled on its own by the engine's ExpressionParser; it evaluates to that text's value.
package com.bytedance.adsdk.s.s.parser;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.LiteralTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.bytedance.adsdk.script.expression.ExpressionParser;

import java.util.Map;

import org.json.JSONObject;

public class SubExpression implements Expression {
    private final String description;
    private final ExpressionParser parser;

    public SubExpression(String text, String description) {
        this.description = description;
        this.parser = ExpressionParser.compile(text);
    }

    @Override
    public String describe() {
        return description;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> data) {
        return parser.execute(data);
    }

    @Override
    public ValueType getType() {
        return LiteralTypes.CONSTANT;
    }
}
