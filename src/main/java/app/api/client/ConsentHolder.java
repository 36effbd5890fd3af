/*
 * Holds a process-wide consent flag in memory, seeded once from MMKV storage when the class loads,
 * with a separate call that writes a true flag back to storage.
 */
package app.api.client;

import app.core.api.AppStorage;
import app.util.text.codec.strings.StringDecoder;
import com.tencent.mmkv.MMKV;

public final class ConsentHolder {

    public static final ConsentHolder INSTANCE = new ConsentHolder();
    private static final int CODE_BAD_REQUEST = 400;
    private static final int CODE_FORBIDDEN = 403;
    private static final int CODE_NOT_FOUND = 404;
    private static final int CODE_SERVER_ERROR = 500;
    /**
     * Read from storage only once, in the static block; later changes through the setter stay in
     * memory and are not persisted.
     */
    private static boolean consentGranted;

    private ConsentHolder() {
    }

    static {
        // Runs after INSTANCE is built, the first time the class is touched, so MMKV must already
        // be usable at that point.
        MMKV mmkv = AppStorage.INSTANCE.getMmkv();
        String key = StringDecoder.decode(new byte[0], 0);
        consentGranted = mmkv.getBoolean(key, false);
    }

    public final boolean getConsentGranted() {
        return consentGranted;
    }

    public final void setConsentGranted(boolean granted) {
        consentGranted = granted;
    }

    // Persists the flag only; the in-memory value is left unchanged.
    public final void acceptConsent(int i) {
        MMKV mmkv = AppStorage.INSTANCE.getMmkv();
        String key = StringDecoder.decode(new byte[0], 214);
        mmkv.putBoolean(key, true);
    }
}
