/*
 * Holds one static map from service interface to a SparseArray of implementations, filled once
 * when the class loads. getMap returns that same map on every call, so any change a caller makes
 * is seen through every instance.
 */
package com.pelvono.container;

import android.util.SparseArray;

import java.util.HashMap;

import core.sdk.framework.service.registry.ServiceMapProvider;
import core.sdk.framework.service.registry.status.StatusService;
import core.sdk.social.SocialStatusService;

public final class ServiceRegistry implements ServiceMapProvider {

    private static final HashMap<Class, SparseArray<Object>> services = new HashMap();

    static {
        final SparseArray<Object> statusService = new SparseArray();

        // Default implementation is registered under key 0.
        statusService.put(0, new SocialStatusService());

        services.put(StatusService.class, statusService);
    }

    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return services;
    }
}
