/*
 * Singleton wrapper that reads and writes one long timestamp in PreferenceStore and reports
 * whether AppSdk is initialized; it holds no state of its own.
 */
package app.recents;

import app.cache3.PreferenceStore;
import com.Oo.oo.OOoO.NativeStringDecoder;

public final class AppPrefsAccessor {
  public static final AppPrefsAccessor INSTANCE = new AppPrefsAccessor();

   private AppPrefsAccessor() {
  }

  public final long getLastTimestamp() {
    // Returns 0 when nothing has been stored yet.
    return PreferenceStore.instance.getLong(NativeStringDecoder.decodeString(new byte[] {}, 67), 0L);
  }

  public final void setLastTimestamp(long value) {
    PreferenceStore.instance.putLong(NativeStringDecoder.decodeString(new byte[] {}, 140), value);
  }

  public final boolean isFlagSet() {
    return AppSdk.instance.isInitialized();
  }
}
