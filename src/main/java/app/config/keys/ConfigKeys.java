/*
 * Holds eighteen public static strings, each set once when the class is initialized. Each non-null
 * field passes a byte array and an int to either StringDecoder.decode or
 * NativeStringDecoder.decodeString. Three fields stay null.
 */
package app.config.keys;

import com.Oo.oo.OOoO.NativeStringDecoder;
import app.util.StringDecoder;

public class ConfigKeys {
    /**
     * These fields are not final, so any code can replace them after initialization. An exception
     * thrown by a decoder here would surface as an ExceptionInInitializerError when the class is
     * first used.
     */
    public static String cfgValue01 = StringDecoder.decode(new byte[]{}, 67);
    public static String cfgValue02 = NativeStringDecoder.decodeString(new byte[]{}, 174);
    public static String cfgValue03 = StringDecoder.decode(new byte[]{}, 29);
    public static String cfgValue04 = StringDecoder.decode(new byte[]{}, 212);
    public static String cfgValue05 = NativeStringDecoder.decodeString(new byte[]{}, 20);
    /**
     * Left null, so readers of this field must handle a missing value.
     */
    public static String cfgValue06 = null;
    public static String cfgValue07 = StringDecoder.decode(new byte[]{}, 68);
    public static String cfgValue08 = StringDecoder.decode(new byte[]{}, 155);
    public static String cfgValue09 = NativeStringDecoder.decodeString(new byte[]{}, 125);
    public static String cfgValue10 = NativeStringDecoder.decodeString(new byte[]{}, 177);
    public static String cfgValue11 = null;
    public static String cfgValue12 = null;
    public static String cfgValue13 = StringDecoder.decode(new byte[]{}, 183);
    public static String cfgValue14 = StringDecoder.decode(new byte[]{}, 179);
    public static String cfgValue15 = NativeStringDecoder.decodeString(new byte[]{}, 4);
    public static String cfgValue16 = StringDecoder.decode(new byte[]{}, 114);
    public static String cfgValue17 = StringDecoder.decode(new byte[]{}, 32);
    public static String cfgValue18 = NativeStringDecoder.decodeString(new byte[]{}, 62);
}
