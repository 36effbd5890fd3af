// Stand-in for the ad SDK's service registry (package com.kwad.sdk.service), which no registry serves: services are
// put by type and got by type; caught SDK errors are printed.
package com.kwad.sdk.service;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    private ServiceProvider() {
    }

    public static <T> void put(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    public static Context getContext() {
        return get(Context.class);
    }

    public static void reportSdkCaughtException(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
    }
}
