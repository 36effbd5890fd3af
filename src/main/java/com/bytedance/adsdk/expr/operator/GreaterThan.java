/*
 * Evaluates a > b and returns a Boolean. The left operand may be a boxed number or a numeric
 * string, and the right operand is a boxed number. greaterThan chooses a helper from a's type,
 * parsing a String with Float.parseFloat first. Each helper compares against b after Java's
 * numeric promotion, with Byte and Short handled as int. Unsupported types on either side end in
 * an UnsupportedOperationException whose message is built from a type name.
 */
package com.bytedance.adsdk.expr.operator;

import stringguard.runtime.codec.text.StringBuilderHelper;

public class GreaterThan {
    /**
     * Both sides are promoted to the wider type. Against a Float b the int becomes a float, so
     * 16777217 > 16777216f is false because 16777217 turns into 16777216f. A NaN Float or Double b
     * makes every comparison false.
     */
    private static Object greaterThanInt(int val, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return val > b.intValue();
        } else if (b instanceof Long) {
            return val > b.longValue();
        } else if (b instanceof Float) {
            return val > b.floatValue();
        } else if (b instanceof Double) {
            return val > b.doubleValue();
        }

        // Reached for any other Number subclass or a null b.
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0x92, builder));
    }


    /**
     * A long compared with a Float is converted to float, so longs above 2^24 lose low-order
     * digits before the comparison.
     */
    private static Object greaterThanLong(long val, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return val > b.intValue();
        } else if (b instanceof Long) {
            return val > b.longValue();
        } else if (b instanceof Float) {
            return val > b.floatValue();
        } else if (b instanceof Double) {
            return val > b.doubleValue();
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);

        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0xd3, builder));
    }

    /**
     * Also used for numeric strings, so a String left operand is compared at float precision even
     * against a Double b. For example, "0.1" > 0.1 is true, because 0.1f widened to double is
     * 0.10000000149011612.
     */
    private static Object greaterThanFloat(float val, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return val > b.intValue();
        } else if (b instanceof Long) {
            return val > b.longValue();
        } else if (b instanceof Float) {
            return val > b.floatValue();
        } else if (b instanceof Double) {
            return val > b.doubleValue();
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0xf0, builder));
    }

    /**
     * With a double left operand each branch compares in double.
     */
    private static Object greaterThanDouble(double val, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return val > b.intValue();
        } else if (b instanceof Long) {
            return val > b.longValue();
        } else if (b instanceof Float) {
            return val > b.floatValue();
        } else if (b instanceof Double) {
            return val > b.doubleValue();
        }

        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendNumberType(b, builder);
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0x1c, builder));
    }

    /**
     * Unlike add and subtract, a is typed Object so that String inputs are accepted; only b must
     * already be a Number.
     */
    public static Object greaterThan(Object a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            // Byte and Short are read through Number.intValue. The other branches cast to the
            // exact wrapper, and those casts cannot fail because each one follows its matching
            // instanceof check.
            return greaterThanInt(((Number) a).intValue(), b);
        } else if (a instanceof Long) {
            return greaterThanLong(((Long) a).longValue(), b);
        } else if (a instanceof Float) {
            return greaterThanFloat(((Float) a).floatValue(), b);
        } else if (a instanceof Double) {
            return greaterThanDouble(((Double) a).doubleValue(), b);
        } else if (a instanceof String) {
            // numeric strings are compared as floats
            try {
                // Float.parseFloat accepts surrounding whitespace and forms such as "1e3" or
                // "NaN". So " 1e3 " compares as 1000.0f, and "NaN" makes the result false.
                float aa = Float.parseFloat(((String) a));
                return greaterThanFloat(aa, b);
            } catch (NumberFormatException e) {
                // The class name added here is always java.lang.String, and the text that failed
                // to parse is not added to the message.
                StringBuilder builder = new StringBuilder();
                builder.append(a.getClass().getName());
                throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0x5a, builder));
            }
        }

        // Any other type of a reaches here. A null a also fails every instanceof check, and the
        // getClass call below then throws NullPointerException instead.
        StringBuilder builder = new StringBuilder();
        builder.append(a.getClass().getName());
        throw new UnsupportedOperationException(StringBuilderHelper.decodeText(new byte[]{}, 0x60, builder));
    }
}
