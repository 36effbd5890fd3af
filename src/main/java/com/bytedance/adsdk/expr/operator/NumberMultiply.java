/*
 * Multiplies two boxed numbers with Java's primitive arithmetic and returns an Integer, Long,
 * Float or Double, following the wider operand. multiply unboxes the left operand by its type and
 * calls the matching helper. That helper branches on the right operand's type and does one
 * multiplication. Byte and Short are widened to int, and any other Number subclass throws
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expr.operator;

import attachBaseContext.StringDecoder.BuilderFactory.helper.StringBuilderHelper;

/**
 * 乘法
 */
public class NumberMultiply {

    /**
     * Int times int stays int and wraps on overflow, so 65536 * 65536 returns Integer 0. A Long
     * factor makes the product long instead.
     */
    private static Object multiplyInt(int o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o1.intValue() * o;
        } else if (o1 instanceof Long) {
            return o1.longValue() * o;
        } else if (o1 instanceof Float) {
            return o1.floatValue() * o;
        } else if (o1 instanceof Double) {
            return o1.doubleValue() * o;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 70, builder));
    }

    /**
     * Factor order differs between branches but never changes a product, because multiplying two
     * values of the same promoted primitive type is commutative.
     */
    private static Object multiplyLong(long o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o * o1.intValue();
        } else if (o1 instanceof Long) {
            return o1.longValue() * o;
        } else if (o1 instanceof Float) {
            return o1.floatValue() * o;
        } else if (o1 instanceof Double) {
            return o1.doubleValue() * o;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 146, builder));
    }

    /**
     * Float products round through float, so 1.0f times Integer 16777217 returns 16777216.0f once
     * the int is promoted.
     */
    private static Object multiplyFloat(float o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o * o1.intValue();
        } else if (o1 instanceof Long) {
            return o * o1.longValue();
        } else if (o1 instanceof Float) {
            return o1.floatValue() * o;
        } else if (o1 instanceof Double) {
            return o1.doubleValue() * o;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 39, builder));
    }

    /**
     * Every branch here yields a Double; for example, 1.5 times Long 4 gives 6.0.
     */
    private static Object multiplyDouble(double o, Number o1) {
        if (o1 instanceof Integer || o1 instanceof Short || o1 instanceof Byte) {
            return o * o1.intValue();
        } else if (o1 instanceof Long) {
            return o * o1.longValue();
        } else if (o1 instanceof Float) {
            return o * o1.floatValue();
        } else if (o1 instanceof Double) {
            return o1.doubleValue() * o;
        }
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o1, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decode(new byte[]{}, 190, builder));
    }

    public static Object multiply(Number o, Number o1) {
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return multiplyInt(o.intValue(), o1);
        } else if (o instanceof Long) {
            return multiplyLong(o.longValue(), o1);
        } else if (o instanceof Float) {
            return multiplyFloat(o.floatValue(), o1);
        } else if (o instanceof Double) {
            return multiplyDouble(o.doubleValue(), o1);
        }
        // Reached for left operands such as BigInteger or AtomicInteger, which are Numbers but
        // match none of the four branches.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.append(o, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 234, builder));
    }
}
