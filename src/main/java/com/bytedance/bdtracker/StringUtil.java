package com.bytedance.bdtracker;

public final class StringUtil {

    private StringUtil() {
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
