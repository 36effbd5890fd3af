/*
 * Tests two boxed numbers for numeric equality with == after binary promotion, not with equals, so
 * Integer 2 and Double 2.0 compare equal. isEqual dispatches on the left operand's type to a
 * helper that holds its primitive value. That helper branches on the right operand's type and
 * makes a single comparison. Byte and Short count as int, and other Number kinds throw
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expr.operator;

import attachBaseContext.StringDecoder.BuilderFactory.helper.StringBuilderHelper;

public class NumberEquality {

    /**
     * Against a Float, the int is promoted to float, which keeps only 24 bits of precision, so
     * 16777217 == 16777216.0f is true.
     */
    private static boolean isEqualInt(int o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o == o1.intValue();
        } else if (o1 instanceof Long) {
            return o == o1.longValue();
        } else if (o1 instanceof Float) {
            return o == o1.floatValue();
        } else if (o1 instanceof Double) {
            return o == o1.doubleValue();
        }
        // The right operand matched none of the supported types, so it is passed with the builder
        // to StringBuilderHelper before the throw.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 52, builder));
    }

    private static boolean isEqualLong(long o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o == o1.intValue();
        } else if (o1 instanceof Long) {
            return o == o1.longValue();
        } else if (o1 instanceof Float) {
            return o == o1.floatValue();
        } else if (o1 instanceof Double) {
            return o == o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 132, builder));
    }

    /**
     * Against a Double, the float is widened exactly. So 0.1f == 0.1 is false, because 0.1f is not
     * the double closest to 0.1.
     */
    private static boolean isEqualFloat(float o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o == o1.intValue();
        } else if (o1 instanceof Long) {
            return o == o1.longValue();
        } else if (o1 instanceof Float) {
            return o == o1.floatValue();
        } else if (o1 instanceof Double) {
            return o == o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 166, builder));
    }

    /**
     * A NaN on either side makes every branch return false, including NaN compared with NaN.
     */
    private static boolean isEqualDouble(double o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o == o1.intValue();
        } else if (o1 instanceof Long) {
            return o == o1.longValue();
        } else if (o1 instanceof Float) {
            return o == o1.floatValue();
        } else if (o1 instanceof Double) {
            return o == o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 28, builder));
    }

    /**
     * Swapping supported operands gives the same answer, because == after promotion is symmetric;
     * only the helper that runs changes.
     */
    public static boolean isEqual(Number o, Number o1) {
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return isEqualInt(o.intValue(), o1);
        } else if (o instanceof Long) {
            return isEqualLong(o.longValue(), o1);
        } else if (o instanceof Float) {
            return isEqualFloat(o.floatValue(), o1);
        } else if (o instanceof Double) {
            return isEqualDouble(o.doubleValue(), o1);
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 91, builder));
    }
}
