package app.prefs;

import android.os.Parcelable;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.Serializable;

import text.codec.StringDecoder;

public interface SettingsStore {
    void clear();

    boolean getBoolean(String str, boolean z);

    byte[] getBytes(String str);

    double getDouble(String str, double d);

    float getFloat(String str, float f);

    int getInt(String str, int i);

    long getLong(String str, long j);

    <T extends Parcelable> T getParcelable(String str, Class<T> cls);

    <T extends Serializable> T getSerializable(String str, Class<T> cls);

    String getString(String str, String str2);

    default String getString(String str) {
        return getString(str, "");
    }

    void putBoolean(String str, boolean z);

    void putBytes(String str, byte[] bytes);

    void putDouble(String str, double d);

    void putFloat(String str, float f);

    void putInt(String str, int i);

    void putLong(String str, long j);

    void putParcelable(String str, Parcelable parcelable);

    void putSerializable(String str, Serializable serializable);

    void putString(String str, String str2);

    void remove(String str);

    /** Default-argument helpers: bit 2 of the mask selects the type's default value. */
    public static final class Defaults {
        public static int getInt(SettingsStore settingsStore, String str, int i, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(NativeStringDecoder.decodeString(new byte[]{}, 8));
            }
            return settingsStore.getInt(str, (i2 & 2) != 0 ? 0 : i);
        }

        public static boolean getBoolean(SettingsStore settingsStore, String str, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(NativeStringDecoder.decodeString(new byte[]{}, 232));
            }
            return settingsStore.getBoolean(str, (i & 2) != 0 ? false : z);
        }

        public static float getFloat(SettingsStore settingsStore, String str, float f, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 240));
            }
            return settingsStore.getFloat(str, (i & 2) != 0 ? 0.0f : f);
        }

        public static long getLong(SettingsStore settingsStore, String str, long j, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 120));
            }
            return settingsStore.getLong(str, (i & 2) != 0 ? 0 : j);
        }

        public static double getDouble(SettingsStore settingsStore, String str, double d, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 146));
            }
            return settingsStore.getDouble(str, (i & 2) != 0 ? 0.0d : d);
        }

        public static String getString(SettingsStore settingsStore, String str, String str2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 239));
            }
            return settingsStore.getString(str, (i & 2) != 0 ? "" : str2);
        }
    }
}
