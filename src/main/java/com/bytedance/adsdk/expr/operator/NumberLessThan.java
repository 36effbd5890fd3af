/*
 * Decides whether a left value is numerically smaller than a right Number, returning a boxed
 * Boolean typed as Object. lessThan accepts the left side as any Object. Integer, Short, Byte,
 * Long, Float and Double are unboxed, and a String is parsed as a float. The value then goes to a
 * helper that branches on the right operand's type and applies < after promotion. Unsupported
 * right operands, left values of other classes and unparsable strings all end in
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expr.operator;

import attachBaseContext.StringDecoder.BuilderFactory.helper.StringBuilderHelper;

/**
 * 小于
 */
public class NumberLessThan {

    private static Object lessThanInt(int o, Number o1) {
        //比较数字大小
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            // For integers, !(o >= x) is the same as o < x, since integral values have no NaN; 3
            // against 5 gives true.
            return !(o >= o1.intValue());
        } else if (o1 instanceof Long) {
            return !(o >= o1.longValue());
        } else if (o1 instanceof Float) {
            // Floating comparisons use < directly, so a NaN right operand always yields false.
            return o < o1.floatValue();
        } else if (o1 instanceof Double) {
            return o < o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 192, builder));
    }

    private static Object lessThanLong(long o, Number o1) {
        //比较数字大小
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return !(o >= o1.intValue());
        } else if (o1 instanceof Long) {
            return !(o >= o1.longValue());
        } else if (o1 instanceof Float) {
            return o < o1.floatValue();
        } else if (o1 instanceof Double) {
            return o < o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 247, builder));
    }

    /**
     * Parsed strings also reach this helper. For example, 2.5f against Integer 3 compares 2.5f <
     * 3.0f and returns true.
     */
    private static Object lessThanFloat(float o, Number o1) {
        //比较数字大小
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o < o1.intValue();
        } else if (o1 instanceof Long) {
            return o < o1.longValue();
        } else if (o1 instanceof Float) {
            return o < o1.floatValue();
        } else if (o1 instanceof Double) {
            return o < o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 224, builder));
    }

    private static Object lessThanDouble(double o, Number o1) {
        //比较数字大小
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o < o1.intValue();
        } else if (o1 instanceof Long) {
            return o < o1.longValue();
        } else if (o1 instanceof Float) {
            return o < o1.floatValue();
        } else if (o1 instanceof Double) {
            return o < o1.doubleValue();
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 43, builder));
    }

    public static Object lessThan(Object o, Number o1) {
        //比较数字大小
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return lessThanInt(((Number) o).intValue(), o1);
        } else if (o instanceof Long) {
            return lessThanLong(((Number) o).longValue(), o1);
        } else if (o instanceof Float) {
            return lessThanFloat(((Number) o).floatValue(), o1);
        } else if (o instanceof Double) {
            return lessThanDouble(((Number) o).doubleValue(), o1);
        } else if (o instanceof String) {
            try {
                return lessThanFloat(Float.parseFloat((String) o), o1);
            } catch (NumberFormatException e) {
                StringBuilder builder = new StringBuilder().append(o.getClass().getName());
                throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 42, builder));
            }
        }
        // Any other left type, such as Character or Boolean, reaches this point with its class
        // name in the builder.
        StringBuilder builder = new StringBuilder().append(o.getClass().getName());
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 160, builder));
    }
}
