/*
 * Evaluates a template that wraps an expression in decoded delimiters against a JSON object and
 * returns the result as text. Any other template, or a null or empty input, comes back unchanged.
 */
package com.bytedance.sdk.openadsdk.upie.template;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.args.NamedArgs;
import com.bytedance.adsdk.script.FunctionRegistry;
import com.bytedance.adsdk.script.expression.ExpressionParser;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONObject;

public class TemplateRenderer {

    public static String render(String template, JSONObject json) {
        if (!TextUtils.isEmpty(template) && json != null) {
            try {
                if (template.startsWith(NativeStringDecoder.decodeString(new byte[]{36, 95}, 160))
                        && template.endsWith(NativeStringDecoder.decodeString(new byte[]{125}, 200))) {
                    // Drops a two-character prefix and a one-character suffix; for a 10-character
                    // template this keeps indices 2 to 8, which is seven characters.
                    String expString = template.substring(
                            2,
                            template.length() - 1
                    );

                    ExpressionParser parser = ExpressionParser.compile(expString);
                    if (parser == null) {
                        return template;
                    }
                    Object result = parser.execute(json);
                    if (result instanceof String) {
                        return (String) result;
                    } else if (result instanceof NamedArgs) {
                        return String.valueOf(
                                FunctionRegistry.invoke(
                                        (NamedArgs) result
                                )
                        );
                    } else {
                        return String.valueOf(result);
                    }
                }
            } catch (Throwable err) {
                // Parse or evaluation errors are logged, and the raw template is returned.
                LogUtils.logThrowable(err);
            }
        }
        return template;
    }
}
