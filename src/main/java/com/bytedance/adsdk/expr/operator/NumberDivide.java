/*
 * Divides one boxed number by another using Java's primitive promotion rules, so the result type
 * follows the wider of the two operands. divide picks a helper by the left operand's type and
 * unboxes it to int, long, float or double. Each helper then branches on the right operand's type
 * and does one primitive division, returning the boxed result. Short and Byte count as int on both
 * sides, and any other Number subclass on either side ends in UnsupportedOperationException.
 */
package com.bytedance.adsdk.expr.operator;

import attachBaseContext.StringDecoder.BuilderFactory.helper.StringBuilderHelper;

/**
 * 除法
 */
public class NumberDivide {

    /**
     * With an int dividend, an integral divisor gives truncating division: 7 / 2 yields Integer 3,
     * -7 / 2 yields -3, and a zero divisor throws ArithmeticException. A Float divisor gives a
     * floating result instead, so 7 / 2.0f is 3.5f.
     */
    private static Object divideInt(int o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o / o1.intValue();
        } else if (o1 instanceof Long) {
            return o / o1.longValue();
        } else if (o1 instanceof Float) {
            return o / o1.floatValue();
        } else if (o1 instanceof Double) {
            return o / o1.doubleValue();
        }
        // No branch matched, so the divisor is some other Number type. It is handed to
        // StringBuilderHelper.append together with the builder used for the exception message.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 23, builder));
    }

    /**
     * Every integral divisor is promoted to long here, so 10L / 4 returns Long 2.
     */
    private static Object divideLong(long o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o / o1.intValue();
        } else if (o1 instanceof Long) {
            return o / o1.longValue();
        } else if (o1 instanceof Float) {
            return o / o1.floatValue();
        } else if (o1 instanceof Double) {
            return o / o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 172, builder));
    }

    /**
     * A float dividend never throws on a zero divisor: 1.0f / 0 gives Infinity and 0.0f / 0 gives
     * NaN.
     */
    private static Object divideFloat(float o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o / o1.intValue();
        } else if (o1 instanceof Long) {
            return o / o1.longValue();
        } else if (o1 instanceof Float) {
            return o / o1.floatValue();
        } else if (o1 instanceof Double) {
            return o / o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 187, builder));
    }

    private static Object divideDouble(double o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o / o1.intValue();
        } else if (o1 instanceof Long) {
            return o / o1.longValue();
        } else if (o1 instanceof Float) {
            return o / o1.floatValue();
        } else if (o1 instanceof Double) {
            return o / o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 203, builder));
    }

    /**
     * The left operand's boxed type chooses the helper. For example, divide(Short 9, Long 2) runs
     * divideInt and returns Long 4.
     */
    public static Object divide(Number o, Number o1) {
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return divideInt(o.intValue(), o1);
        } else if (o instanceof Long) {
            return divideLong(o.longValue(), o1);
        } else if (o instanceof Float) {
            return divideFloat(o.floatValue(), o1);
        } else if (o instanceof Double) {
            return divideDouble(o.doubleValue(), o1);
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 203, builder));
    }
}
