// Stand-in for FieldUtils of the ad SDK (package com.bytedance.pangle.util), which no registry serves: reads and
// writes fields by name through reflection.
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public class FieldUtils {
    private static Field find(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException(new NoSuchFieldException(name));
    }
    public static Object readField(Object target, String name) {
        try {
            return find(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
    public static void writeField(Class<?> cls, String name, Object value) {
        try {
            find(cls, name).set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
