// Stand-in for the Pangle (CSJ) ad SDK's AutoService: finds the implementation of a service interface through java.util.ServiceLoader (null when there is none).
package com.bytedance.sdk.openadsdk.ats;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public class AutoService {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> T get(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            service = load(type);
            if (service != null) {
                SERVICES.put(type, service);
            }
        }
        return type.cast(service);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    public static <T> T load(Class<T> type) {
        Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return it.hasNext() ? it.next() : null;
    }
}
