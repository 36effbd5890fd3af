/*
 * Wraps a single MMKV store, opened by a fixed ID, behind static typed getters and setters. init
 * must run before the other methods: it initializes MMKV when no root directory is set, runs a
 * one-off migration of older data, and then starts UsageTracker, which reads and writes launch
 * times through this class. Each accessor reopens the store through getStore rather than caching
 * an instance.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.tencent.mmkv.MMKV;
import app.common.util.text.decoder.StringDecoder;

public final class MmkvStore {
    private static final String storeId = new String(
            xorDecode(new byte[]{}, 29));
    /**
     * Guards MMKV setup and migration only; it is set after the first init, while
     * UsageTracker.init still runs on every call.
     */
    private static boolean initialized;

    private MmkvStore() {
    }

    public static void init(Context context) {
        if (!initialized) {
            // Skips MMKV.initialize when a root directory is already set, so an earlier
            // initialization elsewhere is not repeated.
            if (TextUtils.isEmpty(MMKV.getRootDir())) {
                MMKV.initialize(context);
            }
            migrateLegacy(context);
        }
        // Runs on every init call, so each call stamps a new last-launch time.
        UsageTracker.shared().init();
        initialized = true;
    }

    public static MMKV getStore() {
        // Mode 2 is MMKV's multi-process mode, letting several processes share this store.
        return MMKV.mmkvWithID(storeId, 2);
    }

    /*
        老数据迁移，适用于一开始没有使用MMKV
     */
    private static void migrateLegacy(Context context) {
        // Migration runs only while a stored int is 0 and a stored boolean flag is false.
        if (getInt(O.o0oooO(new byte[]{}, 130), 0) == 0 && !getBoolean(StringDecoder.decodeBytes(new byte[]{}, 30), false)) {
            SharedPreferences preferences1 = MMKV.defaultMMKV();
            // When an int in the default MMKV instance is 0, one int value is copied from that
            // instance into this store; otherwise every entry of a private SharedPreferences file
            // is imported instead.
            if (preferences1.getInt(StringDecoder.decodeBytes(new byte[]{}, 162), 0) == 0) {
                int i = preferences1.getInt(StringDecoder.decodeBytes(new byte[]{}, 191), 0);
                putInt(O.o0oooO(new byte[]{}, 86), i);
            } else {
                SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decodeBytes(new byte[]{}, 224), Context.MODE_PRIVATE);
                getStore().importFromSharedPreferences(preferences);
            }
            // Records a boolean true in the store once either migration branch has finished.
            putBoolean(O.o0oooO(new byte[]{}, 94), true);
        }
    }

    /**
     * Undoes a chained XOR: walking from the last byte down to index 1, each byte is XORed with
     * its predecessor, and byte 0 is XORed with the low byte of key. Going backwards matters,
     * because each step needs the predecessor before it is changed. Example with key 1 and {0x41,
     * 0x03}: byte 1 becomes 0x03^0x41=0x42, and byte 0 becomes 0x41^0x01=0x40. The array is
     * changed in place, and an empty array instead returns the bytes of "#" followed by the key's
     * digits.
     */
    private static byte[] xorDecode(byte[] bytes, Integer key) {
        if (bytes.length == 0) return ("#" + key).getBytes();
        for (int i = bytes.length - 1; i > 0; i--) {
            bytes[i] ^= bytes[i - 1];
        }
        bytes[0] ^= key.byteValue();
        return bytes;
    }

    public static void putInt(String key, int value) {
        getStore().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getStore().getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getStore().putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return getStore().getLong(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        getStore().putFloat(key, value);
    }

    public static float getFloat(String key, float defaultValue) {
        return getStore().getFloat(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getStore().putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getStore().getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        getStore().putString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getStore().getString(key, defaultValue);
    }

    public static boolean contains(String key) {
        return getStore().contains(key);
    }

    public static void remove(String key) {
        getStore().remove(key);
    }

    public static void clearAll() {
        getStore().clearAll();
    }

    /**
     * The ...4 variants delegate directly to the plain int and long methods, so they share the
     * same keys and values.
     */
    public static void putInt4(String key, int value) {
        putInt(key, value);
    }

    public static int getInt4(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static void putLong4(String key, long value) {
        putLong(key, value);
    }

    public static long getLong4(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }
}
