/*
 * Subtracts one boxed number from another under Java's binary numeric promotion and returns the
 * boxed difference. subtract dispatches on the left operand's type, and each helper dispatches on
 * the right operand's type. The result is boxed as the wider type, with Byte and Short treated as
 * int. Other Number subclasses lead to an UnsupportedOperationException whose message comes from a
 * helper fed the offending operand.
 */
package com.bytedance.adsdk.expr.operator;

import stringguard.runtime.codec.text.StringBuilderHelper;

public class Subtract {

    /**
     * Unlike in addition, order matters here: the result is always val minus sub, so subtract(5,
     * 7) returns Integer -2.
     */
    private static Object subtractInt(int val, Number sub) {
        if (sub instanceof Integer || sub instanceof Short || sub instanceof Byte) {
            // Int subtraction wraps without error, so Integer.MIN_VALUE - 1 returns
            // Integer.MAX_VALUE.
            return val - sub.intValue();
        } else if (sub instanceof Long) {
            return val - sub.longValue();
        } else if (sub instanceof Float) {
            return val - sub.floatValue();
        } else if (sub instanceof Double) {
            return val - sub.doubleValue();
        }

        // Reached for any other Number subclass or a null sub.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(sub, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 0x49, builder));
    }


    /**
     * Long results wrap on overflow like ints, and a Long minus a Short or Byte stays a Long.
     */
    private static Object subtractLong(long val, Number sub) {
        if (sub instanceof Integer || sub instanceof Short || sub instanceof Byte) {
            return val - sub.intValue();
        } else if (sub instanceof Long) {
            return val - sub.longValue();
        } else if (sub instanceof Float) {
            // A long minus a Float is computed in float and loses precision above 2^24: 16777217L
            // - 0f gives 16777216.0f.
            return val - sub.floatValue();
        } else if (sub instanceof Double) {
            return val - sub.doubleValue();
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(sub, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0x70, builder));
    }

    /**
     * A float left operand stays Float for every right side except Double. With a Double the float
     * is widened first, so 0.1f - 0.1 gives about 1.49e-9 rather than 0.
     */
    private static Object subtractFloat(float val, Number sub) {
        if (sub instanceof Integer || sub instanceof Short || sub instanceof Byte) {
            return val - sub.intValue();
        } else if (sub instanceof Long) {
            return val - sub.longValue();
        } else if (sub instanceof Float) {
            return val - sub.floatValue();
        } else if (sub instanceof Double) {
            return val - sub.doubleValue();
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(sub, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0x3f, builder));
    }

    /**
     * With a double left operand every branch yields a Double.
     */
    private static Object subtractDouble(double val, Number sub) {
        if (sub instanceof Integer || sub instanceof Short || sub instanceof Byte) {
            return val - sub.intValue();
        } else if (sub instanceof Long) {
            return val - sub.longValue();
        } else if (sub instanceof Float) {
            return val - sub.floatValue();
        } else if (sub instanceof Double) {
            return val - sub.doubleValue();
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(sub, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 0xe, builder));
    }

    /**
     * Entry point. The left operand chooses the helper and is passed on as the minuend, with b as
     * the subtrahend.
     */
    public static Object subtract(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return subtractInt(a.intValue(), b);
        } else if (a instanceof Long) {
            return subtractLong(a.longValue(), b);
        } else if (a instanceof Float) {
            return subtractFloat(a.floatValue(), b);
        } else if (a instanceof Double) {
            return subtractDouble(a.doubleValue(), b);
        }

        // An a of any other type, or a null a, ends here without b being examined.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(a, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeMessage(new byte[]{}, 0xed, builder));
    }
}
