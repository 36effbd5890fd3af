/*
 * Tracks in-progress requests in a static map keyed by adContext and ends them explicitly, on
 * timeout, or when the request's Lifecycle is destroyed. Constructing an AdManager registers it
 * and, if the request has a Lifecycle, posts a main-thread task to attach its observer;
 * attachBaseContext removes the entry, logs the reason and posts removal of that observer.
 */
package app.navigation.action;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.navigation.util.RequestExecutor;
import app.navigation.util.RequestLogger;

public class AdManager {
    private static final Map<String, AdManager> pending = new ConcurrentHashMap<>();

    public final PermissionRequest request;
    public final LifecycleObserver lifecycleObserver;

    public AdManager(PermissionRequest request) {
        this.request = request;
        // On ON_DESTROY the observer ends the request with reason "destroy", so a destroyed screen
        // does not leave an entry behind.
        this.lifecycleObserver = (LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                attachBaseContext(request, "destroy");
            }
        };
        // Entries are keyed by adContext alone, so a second request with the same key replaces the
        // first in the map.
        pending.put(request.adContext, this);
        if (request.observable != null) {
            RequestExecutor.mainHandler.post(new ObserverAttachTask(this, request));
        }
    }

    public static boolean isPending(PermissionRequest request) {
        // True only between registration and the first attachBaseContext for that adContext.
        return pending.containsKey(request.adContext);
    }

    public static void attachBaseContext(PermissionRequest request, String reason) {
        // Removing first means only the first call for a key gets a non-null agent and detaches
        // the observer; every call still writes a log line.
        AdManager agent = pending.remove(request.adContext);
        RequestLogger.DebugLog.log(reason, request.adContext);
        if (agent != null && request.observable != null) {
            // Observer removal is posted to the main handler because androidx Lifecycle observers
            // must be added and removed on the main thread.
            RequestExecutor.mainHandler.post(() -> request.observable.removeObserver(agent.lifecycleObserver));
        }
    }
}
