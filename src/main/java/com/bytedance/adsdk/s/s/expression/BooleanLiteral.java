/*
 * Holds a constant literal of a parsed expression whose value is fixed at construction from its
 * source token: one keyword maps to true, another to false and a third to null. evaluate ignores
 * the context map and returns that value, and getType reports CONSTANT.
 */
package com.bytedance.adsdk.s.s.expression;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.LiteralTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import shield.strings.builder.helper.StringBuilderHelper;
import shield.strings.decoder.core.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 布尔字面量
 */
public class BooleanLiteral implements Expression {
    private final Object value;

    public BooleanLiteral(String str) {
        // Matching is case-insensitive and checked in this order; a token matching none of the
        // three decoded keywords throws IllegalArgumentException with no message.
        if (str.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 200))) {
            this.value = true;
        } else if (str.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 233))) {
            this.value = false;
        } else if (str.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 93))) {
            this.value = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String describe() {
        // The null value gets its own decoded text here, because calling toString on it would
        // throw.
        if (value != null) {
            return value.toString();
        } else {
            return NativeStringDecoder.decodeString(new byte[]{}, 174);
        }
    }

    @Override
    public String toString() {
        byte[] decodeBz = new byte[] {};
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStringDecoder.decodeString(decodeBz, 218)).append(value);
        return StringBuilderHelper.decodeAndBuild(decodeBz, 43, sb);
    }

    /**
     * The map is not read; every call returns the same Boolean or null.
     */
    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {
        return value;
    }

    @Override
    public ValueType getType() {
        return LiteralTypes.CONSTANT;
    }
}
