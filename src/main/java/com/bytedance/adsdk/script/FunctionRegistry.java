/*
 * Maps a function name to a new ScriptFunction instance and runs it with named arguments.
 * findFunction picks one of eight implementations in two steps, first narrowing by the name's hash
 * code and then confirming with an exact string comparison. invoke chains that lookup with the
 * function's apply.
 */
package com.bytedance.adsdk.script;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.args.NamedArgs;

import stringcodec.runtime.support.text.decoder.StringDecoder;

public class FunctionRegistry {
    /**
     * 根据传入的 NamedArgs 对象来invoke
     *
     * @param namedArgs 包含函数名和参数的对象
     * @return 函数执行后返回的值
     */
    public static Object invoke(NamedArgs namedArgs) {
        // A null request, an unknown name or an empty name all yield null rather than an
        // exception.
        if (namedArgs == null) {
            return null;
        }
        ScriptFunction so = findFunction(namedArgs.getName());
        if (so == null) {
            return null;
        }
        // No root object is passed, so functions that read from the root, such as
        // JsonFieldFunction, return their fallback argument.
        return so.apply(null, namedArgs.getArgs());
    }

    /**
     * 根据函数名来查找函数
     *
     * @param name 函数名
     * @return 函数对象，如果没有找到则返回null
     */
    public static ScriptFunction findFunction(String name) {
        // Null or empty names stop here, before name.hashCode() could be called on null.
        if (TextUtils.isEmpty(name)) return null;
        ScriptFunction function = null;
        // -1 means no match; it stays -1 when the hash matches but the exact text differs, as with
        // a colliding name.
        int index = -1;
        // 先按 hashCode 分组，再比较具体的函数名
        switch (name.hashCode()) {
            // Each case compares the full decoded name because different strings can share a hash
            // code.
            case -652088201:
                if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 183))) {
                    index = 5;
                }
                break;
            case 3143097:
                if (name.equals(StringDecoder.decodeString(new byte[]{}, 67))) {
                    index = 0;
                }
                break;
            case 94642797:
                if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 67))) {
                    index = 4;
                }
                break;
            case 96955127:
                if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 58))) {
                    index = 1;
                }
                break;
            case 515198113:
                if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 43))) {
                    index = 7;
                }
                break;
            case 1052832078:
                if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 220))) {
                    index = 3;
                }
                break;
            case 1508134777:
                if (name.equals(NativeStringDecoder.decodeString(new byte[]{}, 99))) {
                    index = 6;
                }
                break;
            case 2056988195:
                if (name.equals(StringDecoder.decodeString(new byte[]{}, 235))) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        // The index only links the two switches; a fresh instance is created on every lookup, so
        // no state carries between calls.
        switch (index) {
            case 0:
                function = new KeyedFunction3143097();
                break;
            case 1:
                function = new FirstNonEmptyFunction();
                break;
            case 2:
                function = new KeyedFunction2056988195();
                break;
            case 3:
                function = new JsonFieldFunction();
                break;
            case 4:
                function = new JsonChunkFunction();
                break;
            case 5:
                function = new KeyedFunctionMinus652088201();
                break;
            case 6:
                function = new KeyedFunction1508134777();
                break;
            case 7:
                function = new KeyedFunction515198113();
                break;
            default:
                break;
        }
        return function;
    }
}
