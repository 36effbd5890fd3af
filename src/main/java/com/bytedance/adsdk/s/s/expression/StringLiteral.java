/*
 * Holds the text of a quoted string literal and returns it unchanged from evaluate, whatever the
 * context map holds. describe wraps the text in a decoded prefix and suffix, toString delegates to
 * describe, and getType reports STRING.
 */
package com.bytedance.adsdk.s.s.expression;

import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.LiteralTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import shield.strings.builder.helper.StringBuilderHelper;

import org.json.JSONObject;

/**
 * 引用字符串字面量
 */
public class StringLiteral implements Expression {
    private final String value;

    public StringLiteral(String quoteStr) {
        // Stored as given with no escape processing; the quote-string matcher passes only the text
        // between the quotes.
        this.value = quoteStr;
    }

    @Override
    public String describe() {
        byte[] decodeBz = new byte[] {25};
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStringDecoder.decodeString(decodeBz, 223)).append(value);
        return StringBuilderHelper.decodeAppendAndBuild(new byte[]{37}, 129, sb);
    }

    @Override
    public String toString() {
        return describe();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {
        return value;
    }

    @Override
    public ValueType getType() {
        return LiteralTypes.STRING;
    }
}
