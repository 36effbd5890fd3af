/*
 * Stores one enforced flag through Preferences as the text "true" or "false", read and written
 * through a single shared instance.
 */
package lib.sdk.platform.runtime.session;

import lib.sdk.platform.support.util.Preferences;

public class SessionState {
    private static final SessionState INSTANCE = new SessionState();
    private static final String KEY_ENFORCED = "session_enforced";

    public static SessionState getInstance() {
        return INSTANCE;
    }

    public boolean isEnforced() {
        // parseBoolean is true only for "true" in any letter case, so any other stored text reads
        // as false.
        return Boolean.parseBoolean(Preferences.getString(KEY_ENFORCED, "false"));
    }

    public void setEnforced(boolean enforced) {
        Preferences.putString(KEY_ENFORCED, String.valueOf(enforced));
    }
}
