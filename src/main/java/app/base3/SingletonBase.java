/*
 * Keeps at most one instance per SingletonBase subclass in a static map keyed by class, creating
 * it on first request through the class's no-argument constructor. The lookup is synchronized, so
 * creation is serialized across threads.
 */
package app.base3;

import java.util.HashMap;
import java.util.Map;

public abstract class SingletonBase {
    public static synchronized <E extends SingletonBase> SingletonBase getInstance(Class<E> clazz) {
        if (InstanceRegistry.getInstances().containsKey(clazz)) return (SingletonBase) InstanceRegistry.getInstances().get(clazz);
        SingletonBase instance = null;
        try {
            // If construction throws one of the two caught exceptions, the stack trace is printed,
            // nothing is cached and null is returned, so a later call tries again.
            instance = clazz.newInstance();
            InstanceRegistry.getInstances().put(clazz, instance);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return instance;
    }

    public static final class InstanceRegistry {
        private static Map<Class<? extends SingletonBase>, SingletonBase> instances = new HashMap<>();

        private InstanceRegistry() {
        }

        public static Map getInstances() {
            return instances;
        }
    }
}
