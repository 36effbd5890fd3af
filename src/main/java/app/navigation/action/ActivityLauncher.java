/*
 * Runnable that passes a PermissionRequest and a FragmentRequestBuilder to an AdInfo2 handler,
 * then decides whether the request stays open in AdManager or is closed at once.
 */
package app.navigation.action;

import app.navigation.request.ActionRequest;

public final class ActivityLauncher implements Runnable {
    private final ActionRequest action;
    private final PermissionRequest request;
    private final AdInfo2 handler;
    private final FragmentRequestBuilder result;
    private final Logger2 callback;

    public ActivityLauncher(ActionRequest action, PermissionRequest request, AdInfo2 handler,
                            FragmentRequestBuilder result, Logger2 callback) {
        this.action = action;
        this.request = request;
        this.handler = handler;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The handler always runs first, before the pending entry is touched.
        handler.handle(request, result);
        // With finishOnResult set and a callback present, the request stays pending and
        // TabHostActivity posts a 30-second timeout check; otherwise AdManager drops it now with
        // reason "complete".
        if (action.finishOnResult && callback != null) {
            TabHostActivity.onRequest(request);
        } else {
            AdManager.attachBaseContext(request, "complete");
        }
    }
}
