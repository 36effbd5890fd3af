/*
 * Eagerly created singleton with a public volatile long. Single reads and writes are atomic and
 * visible across threads, but read-modify-write updates are not.
 */
package app.sdk.analytics.api.session;

public final class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    public volatile long value;

    public static SessionState getInstance() {
        return INSTANCE;
    }
}
