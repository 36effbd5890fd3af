package com.daldavel;

import android.util.SparseArray;

import java.util.HashMap;

import app.core.base.service.module.ModuleMap;
import app.session.api.LifecycleService;
import app.analytics.LifecycleServiceImpl;

public final class ServiceRegistry implements ModuleMap {

    private final static HashMap<Class, SparseArray<Object>> modules = new HashMap<>();

    static {
        SparseArray<Object> modules2 = new SparseArray<>();
        modules2.put(0, new LifecycleServiceImpl());
        modules.put(LifecycleService.class, modules2);
    }

    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return modules;
    }
}
