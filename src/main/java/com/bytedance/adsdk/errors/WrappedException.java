/*
 * Unchecked exception that keeps the given cause and prefixes a decoded text to the string, which
 * String.valueOf turns into "null" when it is null.
 */
package com.bytedance.adsdk.errors;

import stringutils.runtime.decode.core.impl.StringDecoder;

public class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(StringDecoder.decode(new byte[]{}, 24).concat(String.valueOf(str)), th);
    }
}
