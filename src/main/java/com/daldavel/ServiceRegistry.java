package com.daldavel;

import android.util.SparseArray;

import java.util.HashMap;

import app.sdk.base.common.registry.ActivityLauncher;
import app.lifecycle2.AppLifecycleImpl;
import app.session.api.AppLifecycleHooks;

public final class ServiceRegistry implements ActivityLauncher {
    private static final HashMap<Class, SparseArray<Object>> registry = new HashMap<>();
    static {
        SparseArray<Object> instances = new SparseArray<>();
        instances.put(0, new AppLifecycleImpl());
        registry.put(AppLifecycleHooks.class, instances);
    }
    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return registry;
    }
}
