// Stand-in for ConfigRequestManager of the ad SDK (package com.kwad.components.core.request), which no registry serves:
// keeps the config listeners; no config request is made, so they hear of a config only when one is handed to
// notifyConfigLoaded.
package com.kwad.components.core.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.SdkConfigData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigRequestManager {
    private static final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public static void addConfigListener(ConfigListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void notifyConfigLoaded(@NonNull SdkConfigData config) {
        for (ConfigListener listener : listeners) {
            listener.onConfigLoaded(config);
        }
    }

    public interface ConfigListener {
        void onCacheLoaded();

        void onConfigLoaded(@NonNull SdkConfigData sdkConfigData);
    }
}
