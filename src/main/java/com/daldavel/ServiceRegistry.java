/*
 * Supplies a ModuleMap that binds the lifecycle-hooks, lifecycle-service and payment-service
 * interfaces to one implementation each, stored at key 0 of a SparseArray. The implementations are
 * built once in the static initializer when the class loads. getMap returns that same mutable map,
 * so all callers share the instances and see any change a caller makes.
 */
package com.daldavel;

import android.util.SparseArray;

import java.util.HashMap;

import app.lifecycle2.AppLifecycleImpl;
import app.session.api.AppLifecycleHooks;
import app.core.base.service.module.ModuleMap;
import app.session.api.LifecycleService;
import app.analytics.LifecycleServiceImpl;
import app.core.service.api.pay.session.PaymentService;
import com.pay.service.impl.PaymentServiceImpl;

public final class ServiceRegistry implements ModuleMap {
    private static final HashMap<Class, SparseArray<Object>> registry = new HashMap<>();
    static {
        SparseArray<Object> instances = new SparseArray<>();
        instances.put(0, new AppLifecycleImpl());
        registry.put(AppLifecycleHooks.class, instances);
        SparseArray<Object> modules2 = new SparseArray<>();
        modules2.put(0, new LifecycleServiceImpl());
        registry.put(LifecycleService.class, modules2);
        SparseArray<Object> payment = new SparseArray<>();
        payment.put(0, new PaymentServiceImpl());
        registry.put(PaymentService.class, payment);
    }
    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return registry;
    }
}
