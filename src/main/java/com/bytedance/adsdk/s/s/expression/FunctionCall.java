/*
 * Expression node for a call to a named script function. The parser sets the argument expressions;
 * evaluate computes each one against the context map, looks the name up in FunctionRegistry and
 * applies the found function to one entry of the map plus the argument values. An unknown name
 * evaluates to null. describe renders the name followed by each argument's description.
 */
package com.bytedance.adsdk.s.s.expression;

import com.bytedance.adsdk.script.FunctionRegistry;
import com.bytedance.adsdk.script.ScriptFunction;
import com.bytedance.adsdk.args.NamedArgs;
import com.bytedance.adsdk.expr.engine.tree.Expression;
import com.bytedance.adsdk.expr.engine.types.FunctionResultTypes;
import com.bytedance.adsdk.expr.engine.types.ValueType;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import shield.strings.builder.helper.StringBuilderHelper;
import shield.strings.decoder.core.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 函数调用操作符
 */
public class FunctionCall implements Expression {
    private String functionName;
    private Expression[] functionArgs;
    /**
     * Rebuilt on every evaluate call and not read elsewhere here; it holds the name and the latest
     * argument values.
     */
    private NamedArgs invoker;
    public FunctionCall(String name) {
        this.functionName = name;
    }

    @Override
    public String describe() {
        byte[] decodeBz = new byte[] {};
        StringBuilder sb = new StringBuilder();
        sb.append(functionName)
        .append(StringDecoder.decode(decodeBz, 98));
        // Each argument is followed by the same separator, the last one included; with no
        // arguments only the name and the opening text are written.
        if (functionArgs != null && functionArgs.length > 0) {
            for (int i = 0; i < functionArgs.length; ++i) {
                sb.append(functionArgs[i].describe()).append(NativeStringDecoder.decodeString(new byte[]{46}, 129));
            }
        }
        return StringBuilderHelper.decodeAndBuild(decodeBz, 134, sb);
    }

    /**
     * 设置参数
     */
    public void setArguments(Expression[] args) {
        this.functionArgs = args;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {
        byte[] decodeBz = new byte[] {};
        invoker = new NamedArgs();
        invoker.setName(functionName);
        // setArguments must run first, because the array's length is read without a null check. A
        // null slot leaves a null value at the same position, so values stay aligned with their
        // expressions.
        Object[] argValues = new Object[this.functionArgs.length];
        for (int i = 0; i < functionArgs.length; i++) {
            if (functionArgs[i] != null) {
                argValues[i] = this.functionArgs[i].evaluate(objectMap);
            }
        }
        invoker.setArgs(argValues);
        // Arguments are evaluated before the lookup, so they run even when no function has this
        // name.
        ScriptFunction function = FunctionRegistry.findFunction(functionName);
        if (function == null) {
            return null;
        }
        // The first argument to apply is the map entry under a decoded key, which is null when
        // that key is absent.
        return function.apply(objectMap.get(StringDecoder.decode(decodeBz, 241)), argValues);
    }

    @Override
    public ValueType getType() {
        return FunctionResultTypes.FUNCTION;
    }
}
