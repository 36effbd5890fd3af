/*
 * Process-wide holder of a session id and a user id, with every accessor synchronized on the one
 * shared instance.
 */
package dev.analytics.ads;

import java.util.UUID;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private String sessionId = UUID.randomUUID().toString();
    private String userId;

    private AdManager() {
    }

    public static AdManager sharedInstance() {
        return INSTANCE;
    }

    public void noop() {
    }

    public synchronized void resetSession() {
        sessionId = UUID.randomUUID().toString();
    }

    public synchronized void resetUser() {
        userId = null;
        // The lock is reentrant, so the user is cleared and the session renewed with no reader
        // seeing one without the other.
        resetSession();
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    public synchronized String getUserId() {
        return userId;
    }
}
