// Stand-in for ComponentManager of the ad SDK (package com.kwad.sdk.components), which no registry serves: components
// registered under their interface are handed back by get; an unregistered one is null.
package com.kwad.sdk.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComponentManager {
    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) components.get(type);
    }

    public static <T> void register(Class<T> type, Object component) {
        if (component != null) {
            components.put(type, component);
        }
    }

    public static <T> void registerComponent(Class<T> type, Object component) {
        register(type, component);
    }
}
