/*
 * Returns a new StringBuilder holding the given text; null text throws NullPointerException from
 * the constructor.
 */
package com.bytedance.bdtracker;

public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
