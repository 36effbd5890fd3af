/*
 * Static helpers for building text with StringBuilder, plus one check for whether a file exists.
 * Wherever bytes and key appear, the first thing appended is the bytes decoded as UTF-8, or "#"
 * followed by key when the array is empty. Methods that return StringBuilder give back the
 * caller's builder for more appends, and methods that return String end the chain with toString.
 * The overloads with no builder parameter start from a fresh builder. Many methods have identical
 * bodies, so callers can use any of them for the same text.
 */
package oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO;

import java.io.File;
import java.nio.charset.StandardCharsets;

public final class o0oooO {

    private o0oooO() {
    }

    /**
     * Starts a chain with a new builder that already holds value's text, and oO0ooO does exactly
     * the same.
     */
    public static StringBuilder O00O0OO0(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Ends a chain with the piece, then value, then the full text, so a builder holding "a", empty
     * bytes, key 5 and value 7 give "a#57". O00OOO0, oo0OO0, ooOO00o and ooooooOo return the same
     * text.
     */
    public static String O00O0oO(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String O00OOO0(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    /**
     * Appends only the piece and then builds the text, and the StringBuilder overload of o0OoO0
     * does exactly the same.
     */
    public static String OooO0OO(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Continues a chain without building a String. o0o00Oo, o0o0OOo0, oOO0O0Oo, oo0o0Ooo and
     * oooo0Oo behave identically.
     */
    public static StringBuilder o0000o0(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * path is turned into text with String.valueOf, so a null path checks a file named "null". A
     * relative path is resolved against the process's working directory.
     */
    public static boolean o0OO0O00(Object path) {
        return new File(String.valueOf(path)).exists();
    }

    public static String o0OoO0(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Starts from a fresh builder, so empty bytes, key 2 and value "x" give "#2x". If the third
     * argument's static type is StringBuilder, Java picks the overload above, which appends no
     * value.
     */
    public static String o0OoO0(byte[] bytes, int key, Object value) {
        return new StringBuilder().append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder o0o00Oo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder o0o0OOo0(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static StringBuilder oO0ooO(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder oOO0O0Oo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    /**
     * Uses a fresh builder and appends two values after the piece, and a null value appears as
     * "null".
     */
    public static String oOoOoOo0(byte[] bytes, int key, Object value1, Object value2) {
        return new StringBuilder().append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2).toString();
    }

    public static String oo0OO0(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder oo0o0Ooo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String ooOO00o(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder oooo0Oo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value);
    }

    public static String ooooooOo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
