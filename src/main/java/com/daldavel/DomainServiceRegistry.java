package com.daldavel;

import android.util.SparseArray;

import java.util.HashMap;

import app.core.base.service.module.ModuleMap;
import app.service.impl.DeviceServiceImpl;
import app.session.api.SecurityServiceApi;

public final class DomainServiceRegistry implements ModuleMap {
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
