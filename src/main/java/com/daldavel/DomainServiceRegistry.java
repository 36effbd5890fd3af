package com.daldavel;

import android.util.SparseArray;

import java.util.HashMap;

import app.sdk.base.common.registry.ActivityLauncher;
import app.service.impl.DeviceServiceImpl;
import app.session.api.SecurityServiceApi;

public final class DomainServiceRegistry implements ActivityLauncher {
    private static final HashMap<Class, SparseArray<Object>> registry = new HashMap<>();
    static {
        SparseArray<Object> instances = new SparseArray<>();
        instances.put(0, new DeviceServiceImpl());
        registry.put(SecurityServiceApi.class, instances);
    }
    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return registry;
    }
}
