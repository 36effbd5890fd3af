/*
 * Process-wide map from tag to View. Every method synchronizes on the singleton, so threads take
 * turns. Putting an existing tag replaces its view; get and remove return null for unknown tags.
 */
package app.sdk.ui.floating;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class AdRegistry {
    public static final AdRegistry INSTANCE = new AdRegistry();

    private final Map<String, View> views = new HashMap<>();

    private AdRegistry() {
    }

    public synchronized void put(String tag, View view) {
        views.put(tag, view);
    }

    public synchronized View get(String tag) {
        return views.get(tag);
    }

    public synchronized View remove(String tag) {
        return views.remove(tag);
    }
}
