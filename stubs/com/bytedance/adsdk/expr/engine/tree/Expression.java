// Stand-in for a piece of the SDK's expression engine, which no registry serves: a node of a parsed expression.
package com.bytedance.adsdk.expr.engine.tree;

import com.bytedance.adsdk.expr.engine.types.ValueType;

import java.util.Map;

import org.json.JSONObject;

public interface Expression {
    String describe();

    Object evaluate(Map<String, JSONObject> data);

    ValueType getType();
}
