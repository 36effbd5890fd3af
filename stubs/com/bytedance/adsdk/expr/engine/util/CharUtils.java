// Stand-in for a piece of the SDK's expression engine, which no registry serves: character classes used by the matchers.
package com.bytedance.adsdk.expr.engine.util;

public class CharUtils {
    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isOperatorChar(char c) {
        return "+-*/%=!<>&|?:".indexOf(c) >= 0 && c != 0;
    }
}
