// Stand-in for PluginManager of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: no plugin is
// installed here; it keeps the listeners handed to it and downloads nothing.
package com.bytedance.pangle.plugin;

import com.bytedance.sdk.openadsdk.TTPluginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final List<TTPluginListener> listeners = new CopyOnWriteArrayList<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }
    public static PluginManager getInstance(Object context) {
        return INSTANCE;
    }
    public Plugin getPlugin(String name) {
        return null;
    }
    public static String getPluginFeature(String pkgName) {
        return null;
    }
    public static String getFallbackPluginFeature(String pkgName) {
        return null;
    }
    public void addPluginListener(TTPluginListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
