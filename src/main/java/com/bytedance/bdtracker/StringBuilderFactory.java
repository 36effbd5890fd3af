/*
 * Creates a StringBuilder seeded with the given text; a null text makes the StringBuilder
 * constructor throw NullPointerException.
 */
package com.bytedance.bdtracker;

public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
