/*
 * Callback that receives a changed key-value configuration map and an enabled-state flag.
 */
package app.feature.api;

import java.util.Map;

public interface ConfigListener {
    void onConfigChanged(Map<String, String> config);

    void notifyEnabled(boolean enabled);
}
