/*
 * Typed key-value store contract in which each value type has a getter that takes a fallback
 * default and a matching putter, plus remove and clear. The Parcelable and Serializable getters
 * take the expected class so the result comes back typed. The nested Defaults helpers wrap the
 * getters with a mask and a marker argument, and they swap in the type's zero value when the mask
 * asks for it.
 */
package app.prefs;

import android.os.Parcelable;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.Serializable;

import text.codec.StringDecoder;

public interface SettingsStore {
    void clear();

    boolean getBoolean(String key, boolean defValue);

    byte[] getBytes(String key);

    double getDouble(String key, double defValue);

    float getFloat(String key, float defValue);

    int getInt(String key, int defValue);

    long getLong(String key, long defValue);

    <T extends Parcelable> T getParcelable(String key, Class<T> cls);

    <T extends Serializable> T getSerializable(String key, Class<T> cls);

    String getString(String key, String defValue);

    /**
     * Fills in an empty string as the default, so the caller gets an empty string rather than null
     * whenever the implementation falls back to the default.
     */
    default String getString(String key) {
        return getString(key, "");
    }

    void putBoolean(String key, boolean value);

    void putBytes(String key, byte[] bytes);

    void putDouble(String key, double value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putParcelable(String key, Parcelable parcelable);

    void putSerializable(String key, Serializable serializable);

    void putString(String key, String value);

    void remove(String key);

    /** Default-argument helpers: bit 2 of the mask selects the type's default value. */
    public static final class Defaults {
        /**
         * Rejects any non-null marker with an UnsupportedOperationException before reading
         * anything. With a null marker the mask picks the default: mask 3 gives 3&2=2, so 0 is
         * passed, while mask 1 gives 1&2=0, so defValue is passed.
         */
        public static int getInt(SettingsStore settingsStore, String key, int defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(NativeStringDecoder.decodeString(new byte[]{}, 8));
            }
            return settingsStore.getInt(key, (mask & 2) != 0 ? 0 : defValue);
        }

        /**
         * Follows the same marker and mask rule as getInt, with false as the masked default.
         */
        public static boolean getBoolean(SettingsStore settingsStore, String key, boolean defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(NativeStringDecoder.decodeString(new byte[]{}, 232));
            }
            return settingsStore.getBoolean(key, (mask & 2) != 0 ? false : defValue);
        }

        /**
         * Follows the same marker and mask rule, with 0.0f as the masked default.
         */
        public static float getFloat(SettingsStore settingsStore, String key, float defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 240));
            }
            return settingsStore.getFloat(key, (mask & 2) != 0 ? 0.0f : defValue);
        }

        /**
         * Follows the same marker and mask rule, with 0 widened to long as the masked default.
         */
        public static long getLong(SettingsStore settingsStore, String key, long defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 120));
            }
            return settingsStore.getLong(key, (mask & 2) != 0 ? 0 : defValue);
        }

        /**
         * Follows the same marker and mask rule, with 0.0d as the masked default.
         */
        public static double getDouble(SettingsStore settingsStore, String key, double defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 146));
            }
            return settingsStore.getDouble(key, (mask & 2) != 0 ? 0.0d : defValue);
        }

        /**
         * Follows the same marker and mask rule, with the empty string as the masked default,
         * which matches the one-argument getString overload.
         */
        public static String getString(SettingsStore settingsStore, String key, String defValue, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 239));
            }
            return settingsStore.getString(key, (mask & 2) != 0 ? "" : defValue);
        }
    }
}
