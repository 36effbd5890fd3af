/*
 * Collects string pairs into one process-wide map while a flag allows it. Every method
 * synchronizes on the class, so saves and flag changes do not interleave.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public final class StoreState {

    private static final Map<String, String> saved = new HashMap<>();
    /**
     * Saving is allowed from class load until disable or setEnabled(false) is called.
     */
    private static boolean enabled = true;

    private StoreState() {
    }

    public static synchronized void save(Map<String, String> params) {
        if (enabled && params != null) {
            // putAll overwrites values for keys already present. A null map or a disabled state
            // leaves the map unchanged.
            saved.putAll(params);
        }
    }

    public static synchronized void disable() {
        // Has the same effect as setEnabled(false). Entries saved earlier are kept.
        enabled = false;
    }

    public static synchronized void setEnabled(boolean value) {
        enabled = value;
    }
}
