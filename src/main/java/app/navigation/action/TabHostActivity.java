/*
 * Schedules a delayed check on the main thread: after 30 seconds, a request still pending in
 * AdManager is ended with reason "timeout", while one already closed is left alone.
 */
package app.navigation.action;

import app.navigation.util.RequestExecutor;

public final class TabHostActivity {
    public static final long TIMEOUT_MS = 30_000L;

    private TabHostActivity() {}

    public static void onRequest(PermissionRequest request) {
        RequestExecutor.mainHandler.postDelayed(() -> {
            if (AdManager.isPending(request)) {
                AdManager.attachBaseContext(request, "timeout");
            }
        }, TIMEOUT_MS);
    }
}
