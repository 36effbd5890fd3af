/*
 * Unchecked exception whose message is formatted from a decoded template, the result of
 * StringBuilderHelper.wrap on the input string, and the detail message.
 */
package com.bytedance.adsdk.errors;

import stringutils.runtime.format.core.StringBuilderHelper;

public class FormatException extends RuntimeException {
    public FormatException(String str,String msg) {
        super(StringBuilderHelper.format(new byte[]{}, 159, StringBuilderHelper.wrap(str), msg));
    }
}
