/*
 * Computes the remainder of two boxed numbers for the expression engine by dispatching twice on
 * runtime type. modulo picks a helper from the left operand's class, and each helper picks by the
 * right operand's class and applies Java's %, so the usual numeric promotion sets the result type.
 * Byte and Short are widened to int on both sides, so results come back as Integer, Long, Float or
 * Double boxed in Object. Other Number subtypes such as BigInteger or AtomicInteger reach a final
 * branch that throws UnsupportedOperationException. The class keeps no state.
 */
package com.bytedance.adsdk.expr.operator;

import shield.strings.builder.helper.StringBuilderHelper;

/**
 * 模运算
 */
public class Modulo {

    /**
     * 求余运算
     */
    private static Object moduloInt(int left, Number right) {
        byte[] decodeBz = new byte[] {};
        // With int on both sides the remainder is an int, and a zero divisor throws
        // ArithmeticException, unlike the Float and Double branches, which give NaN. Example: 7 %
        // 3 returns Integer 1, and the sign follows the dividend, so -7 % 3 is -1.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left % right.intValue();
        } else if (right instanceof Long) {
            // int % long promotes to long, so 7 % 2L returns Long 1.
            return left % right.longValue();
        } else if (right instanceof Float) {
            // The int is converted to float, so 7 % 2.5f returns Float 2.0.
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        } else {
            StringBuilder sb = new StringBuilder();
            StringBuilderHelper.appendTo(right, sb);
            throw new UnsupportedOperationException(StringBuilderHelper.decodeAndBuild(decodeBz, 210, sb));
        }
    }

    /**
     * 求余运算
     */
    private static Object moduloLong(long left, Number right) {
        byte[] decodeBz = new byte[] {};
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // long % int still yields a long, so the result is a Long even when the divisor was a
            // Byte.
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        } else {
            StringBuilder sbLong = new StringBuilder();
            StringBuilderHelper.appendTo(right, sbLong);
            String decodeStrLong = StringBuilderHelper.decodeAppendAndBuild(decodeBz, 141, sbLong);
            throw new UnsupportedOperationException(decodeStrLong);
        }
    }


    /**
     * 求余运算
     */
    private static Object moduloFloat(float left, Number right) {
        byte[] decodeBz = new byte[] {};
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // The int divisor is converted to float; 7.5f % 2 returns Float 1.5, and ints above
            // 2^24 in magnitude may round in that conversion.
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            // The float is widened to double first, so the result is a Double.
            return left % right.doubleValue();
        } else {
            StringBuilder sbFloat = new StringBuilder();
            StringBuilderHelper.appendTo(right, sbFloat);
            String decodeStrFloat = StringBuilderHelper.decodeAndBuild(decodeBz, 91, sbFloat);
            throw new UnsupportedOperationException(decodeStrFloat);
        }
    }


    /**
     * 求余运算
     */
    private static Object moduloDouble(double left, Number right) {
        byte[] decodeBz = new byte[] {};
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // Any mix involving a double yields a Double: 7.5 % 2 gives 1.5, and a zero divisor
            // gives NaN rather than an exception.
            return left % right.intValue();
        } else if (right instanceof Long) {
            return left % right.longValue();
        } else if (right instanceof Float) {
            return left % right.floatValue();
        } else if (right instanceof Double) {
            return left % right.doubleValue();
        } else {
            StringBuilder sbDouble = new StringBuilder();
            StringBuilderHelper.appendTo(right, sbDouble);
            String decodeStrDouble = StringBuilderHelper.decodeAppendAndBuild(decodeBz, 125, sbDouble);
            throw new UnsupportedOperationException(decodeStrDouble);
        }
    }

    /**
     * 执行求余运算
     *
     */
    public static Object modulo(Number left, Number right) {
        byte[] decodeBz = new byte[] {};
        // Only the left operand is inspected here; the chosen helper then checks right, so the
        // left type decides which helper rejects an unsupported right operand.
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return moduloInt(left.intValue(), right);
        } else if (left instanceof Long) {
            return moduloLong(left.longValue(), right);
        } else if (left instanceof Float) {
            return moduloFloat(left.floatValue(), right);
        } else if (left instanceof Double) {
            return moduloDouble(left.doubleValue(), right);
        } else {
            StringBuilder sbModu = new StringBuilder();
            StringBuilderHelper.appendTo(left, sbModu);
            String decodeStr = StringBuilderHelper.decodeAndBuild(decodeBz, 46, sbModu);
            throw new UnsupportedOperationException(decodeStr);
        }
    }

}
