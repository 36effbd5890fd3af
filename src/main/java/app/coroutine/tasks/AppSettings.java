/*
 * Keeps a few app flags and counters in the shared PreferenceStore, with some of them also
 * mirrored in static fields. The setters for the pending and enabled flags update the static copy
 * first and then persist it. isDebugOn and isTrackingOn read from storage on every call, and
 * isEnabled combines the two. The persisted count changes only through incrementCount, while the
 * in-memory cachedCount is set and read without touching storage.
 */
package app.coroutine.tasks;

import java.util.concurrent.TimeUnit;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.cache3.PreferenceStore;
import app.core.feature.main.AdInfo2;

import app.security.strings.codec.impl.StringDecoder;

public final class AppSettings {

    /**
     * This is the only instance, because the constructor is private; the fields behind it are
     * static, so they are shared across the process.
     */
    public static final AppSettings instance = new AppSettings();
    private static boolean cachedEnabled;
    private static int cachedCount;
    private static boolean pendingFlag;

    private AppSettings() {
    }

    public final void setPendingFlag(boolean value) {
        pendingFlag = value;
        PreferenceStore.instance.putBoolean(NativeStringDecoder.decodeString(new byte[]{}, 62), value);
    }

    public final void setCachedEnabled(boolean value) {
        cachedEnabled = value;
        PreferenceStore.instance.putBoolean(StringDecoder.decode(new byte[]{}, 33), value);
    }

    public final boolean isEnabled() {
        // True when either stored flag is set; isDebugOn is checked first, so isTrackingOn is read
        // only when debug is off.
        return isDebugOn() || isTrackingOn();
    }

    public final int getCachedCount() {
        return cachedCount;
    }

    public final boolean isTrackingOn() {
        return PreferenceStore.instance.getBoolean(StringDecoder.decode(new byte[]{}, 19), false);
    }

    // Counts only while the cached launch time lies within one hour of now.
    public final void incrementCount() {
        long cachedTime = AdInfo2.INSTANCE.getCachedLaunchTime();
        // Math.abs makes the window two-sided, so a launch time up to 3,600,000 ms in the future
        // also passes; a difference of -1,000 ms counts, but 3,600,001 ms does not.
        if (Math.abs(System.currentTimeMillis() - cachedTime) <= TimeUnit.HOURS.toMillis(1L)) {
            // Writes one more than loadStoredCount, under the key produced by this decoder call.
            PreferenceStore.instance.putInt(StringDecoder.decode(new byte[]{}, 105), loadStoredCount() + 1);
        }
    }

    public final boolean isDebugOn() {
        return PreferenceStore.instance.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 11), false);
    }

    public final void setCachedCount(int i) {
        cachedCount = i;
    }

    public final String getString(String key) {
        return PreferenceStore.instance.getString(key);
    }

    public final void putString(String key, String value) {
        PreferenceStore.instance.putString(key, value);
    }

    public final long getLong(String key, long defValue) {
        return PreferenceStore.instance.getLong(key, defValue);
    }

    public final void putLong(String key, long value) {
        PreferenceStore.instance.putLong(key, value);
    }

    public final int loadStoredCount() {
        // Defaults to 0 when nothing is stored, so the first increment computes 0 + 1 = 1.
        return PreferenceStore.instance.getInt(StringDecoder.decode(new byte[]{}, 34), 0);
    }
}
