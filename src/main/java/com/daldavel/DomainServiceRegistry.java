/*
 * Supplies a ModuleMap that binds two service interface classes to one implementation each, stored
 * at key 0 of a SparseArray. The static initializer fills the map once, when the class loads.
 * Every getMap call then returns that same shared map and the same implementation objects.
 */
package com.daldavel;

import android.util.SparseArray;

import java.util.HashMap;

import app.core.base.service.module.ModuleMap;
import app.service.impl.DeviceServiceImpl;
import app.session.api.SecurityServiceApi;
import app.session.api.showOnStart;
import app.attribution.AttributionServiceImpl;

public final class DomainServiceRegistry implements ModuleMap {
    private static final HashMap<Class, SparseArray<Object>> registry = new HashMap<>();
    static {
        SparseArray<Object> instances = new SparseArray<>();
        instances.put(0, new DeviceServiceImpl());
        registry.put(SecurityServiceApi.class, instances);
        SparseArray<Object> attribution = new SparseArray<>();
        attribution.put(0, new AttributionServiceImpl());
        registry.put(showOnStart.class, attribution);
    }
    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return registry;
    }
}
