/*
 * Resolves a string that may hold an embedded expression into its value, computed against a JSON
 * data source. The input is returned unchanged whenever it is not an expression or cannot be
 * evaluated.
 */
package com.bytedance.adsdk.ugeno.expression;

import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.ExpressionRegistry;
import com.bytedance.sdk.component.utils.LogUtils;
import com.encrypted.strings.codec.StringCipher;

import encrypted.strings.runtime.codec.decode.StringDecoder;

import org.json.JSONObject;

public class ExpressionEvaluator {

    /**
     * 解析表达式
     * @param expression 表达式, 可能是常量, 可能是表达式
     * @param data 表达式数据源
     * @return 解析后的字符串
     */
    public static String evaluate(String expression, JSONObject data){
        if(TextUtils.isEmpty(expression) || data == null) return expression;

        try {
            if(expression.startsWith(StringDecoder.decode(new byte[]{}, 235)) && expression.endsWith(StringCipher.decrypt(new byte[]{-3}, 20))){
                ExpressionEngine manager = ExpressionRegistry.getInstance().getExpressionEngine();
                if(manager == null) return expression;
                // The first two characters and the last one are dropped before compiling, so a
                // 10-character input yields its characters 2 through 8. Any failure, including a
                // non-String result, is logged and the original string is returned.
                ExpressionEngine.Expression compiled = manager.compile(expression.substring(2, expression.length() -1));
                if(compiled == null) return expression;
                return (String) compiled.evaluate(data);
            }
        } catch (Throwable e) {
            LogUtils.logError(e);
        }

        return expression;
    }
}
