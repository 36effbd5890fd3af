/*
 * Value object pairing an integer code with a variable argument array, plus a table of API_LEVEL
 * constants.
 */
package app.message;

public class AppMessage {
    /**
     * Each API_LEVEL_n equals n, and the 34 constants cover 0 through 33 with no gaps, though they
     * are declared out of numeric order.
     */
    public static final int API_LEVEL_18 = 18;
    public static final int API_LEVEL_17 = 17;
    public static final int API_LEVEL_10 = 10;
    public static final int API_LEVEL_16 = 16;
    public static final int API_LEVEL_9 = 9;
    public static final int API_LEVEL_15 = 15;
    public static final int API_LEVEL_23 = 23;
    public static final int API_LEVEL_22 = 22;
    public static final int API_LEVEL_21 = 21;
    public static final int API_LEVEL_20 = 20;
    public static final int API_LEVEL_31 = 31;
    public static final int API_LEVEL_32 = 32;
    public static final int API_LEVEL_33 = 33;
    public static final int API_LEVEL_30 = 30;
    public static final int API_LEVEL_1 = 1;
    public static final int API_LEVEL_2 = 2;
    public static final int API_LEVEL_0 = 0;
    public static final int API_LEVEL_27 = 27;
    public static final int API_LEVEL_28 = 28;
    public static final int API_LEVEL_29 = 29;
    public static final int API_LEVEL_5 = 5;
    public static final int API_LEVEL_6 = 6;
    public static final int API_LEVEL_7 = 7;
    public static final int API_LEVEL_8 = 8;
    public static final int API_LEVEL_3 = 3;
    public static final int API_LEVEL_4 = 4;
    public static final int API_LEVEL_19 = 19;
    public static final int API_LEVEL_14 = 14;
    public static final int API_LEVEL_13 = 13;
    public static final int API_LEVEL_25 = 25;
    public static final int API_LEVEL_12 = 12;
    public static final int API_LEVEL_11 = 11;
    public static final int API_LEVEL_26 = 26;
    public static final int API_LEVEL_24 = 24;
    private int code;
    /**
     * Holds the varargs array itself: leaving out the arguments gives an empty array, while an
     * explicit (Object[]) null leaves it null.
     */
    private Object[] args;

    /**
     * Returns the stored array, not a copy, so changes to its elements are seen by every holder.
     */
    public Object[] getArgs() {
        return this.args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }
    /**
     * Stores both values directly, and setCode and setArgs can replace them later, so instances
     * are mutable.
     */
    public AppMessage(int code, Object... args) {
        this.code = code;
        this.args = args;
    }
}
