// Stand-in for PrefetchManager of the ad SDK (package com.kwad.components.core.prefetch), which no registry serves:
// keeps the prefetch listeners registered for scenes; no prefetch request is made.
package com.kwad.components.core.prefetch;

import androidx.annotation.Nullable;

import com.kwad.sdk.internal.api.SceneImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrefetchManager {
    private static final PrefetchManager INSTANCE = new PrefetchManager();
    private final List<PrefetchListener> listeners = new CopyOnWriteArrayList<>();

    public static PrefetchManager getInstance() {
        return INSTANCE;
    }

    public List<PrefetchListener> getListeners() {
        return listeners;
    }

    public static void register(SceneImpl scene, PrefetchListener listener) {
        if (listener != null && !INSTANCE.listeners.contains(listener)) {
            INSTANCE.listeners.add(listener);
        }
    }

    public interface PrefetchListener {
        void onError(int code, String message);

        void onPrefetchSuccess(@Nullable List<PrefetchItem> items);

        void onRequestResult(int resultType);
    }
}
