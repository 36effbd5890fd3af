/*
 * Adds two boxed numbers under Java's binary numeric promotion and returns the boxed sum. add
 * picks a helper by the left operand's type, and each helper then branches on the right operand's
 * type, so the sum is boxed as the wider of the two types, with Byte and Short handled as int. Any
 * other Number subclass, such as BigDecimal, reaches an error path that throws
 * UnsupportedOperationException with a message built from the offending operand.
 */
package com.bytedance.adsdk.expr.operator;

import stringguard.runtime.codec.text.StringBuilderHelper;

public class Add {

    //a + b
    private static Object addInt(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            // Int addition wraps without error, so Integer.MAX_VALUE + 1 returns
            // Integer.MIN_VALUE.
            return b.intValue() + a;
        } else if (b instanceof Long) {
            return b.longValue() + a;
        } else if (b instanceof Float) {
            return b.floatValue() + a;
        } else if (b instanceof Double) {
            return b.doubleValue() + a;
        }

        // Reached for any other Number subclass or a null b; the builder filled by
        // appendNumberType from b supplies the exception message.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 0xb4, builder));
    }


    //a + b
    private static Object addLong(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            // Long addition wraps on overflow the same way int addition does, and a Short or Byte
            // right side still yields a Long.
            return a + b.intValue();
        } else if (b instanceof Long) {
            return b.longValue() + a;
        } else if (b instanceof Float) {
            // A long plus a Float is computed in float and can lose precision: 16777217L + 0f
            // yields 16777216.0f.
            return b.floatValue() + a;
        } else if (b instanceof Double) {
            return b.doubleValue() + a;
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0xa3, builder));
    }

    //a + b
    private static Object addFloat(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a + b.intValue();
        } else if (b instanceof Long) {
            return a + b.longValue();
        } else if (b instanceof Float) {
            return b.floatValue() + a;
        } else if (b instanceof Double) {
            return b.doubleValue() + a;
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 0xf, builder));
    }

    //a + b
    private static Object addDouble(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a + b.intValue();
        } else if (b instanceof Long) {
            return a + b.longValue();
        } else if (b instanceof Float) {
            return a + b.floatValue();
        } else if (b instanceof Double) {
            return b.doubleValue() + a;
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0xb8, builder));
    }

    /**
     * Entry point. Its dispatch on a, combined with each helper's dispatch on b, covers every
     * pairing of the four type groups: int-like, Long, Float and Double.
     */
    public static Object add(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return addInt(a.intValue(), b);
        } else if (a instanceof Long) {
            return addLong(a.longValue(), b);
        } else if (a instanceof Float) {
            return addFloat(a.floatValue(), b);
        } else if (a instanceof Double) {
            return addDouble(a.doubleValue(), b);
        }

        // An a of any other type, or a null a, ends here without b being inspected.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(a, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 0x3d, builder));
    }
}
