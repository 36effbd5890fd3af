// Stand-in for the ad SDK's reflection helpers (package com.kwad.sdk.utils), which no registry serves.
package com.kwad.sdk.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) return false;
        }
        return true;
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object call(Class<?> c, Object target, String name, Object... args) {
        try {
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                for (Method m : k.getDeclaredMethods()) {
                    if (m.getName().equals(name) && fits(m.getParameterTypes(), args)
                            && (target != null || Modifier.isStatic(m.getModifiers()))) {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static Object invokeMethod(Object target, String name, Object... args) {
        return target == null ? null : call(target.getClass(), target, name, args);
    }

    public static Object callMethod(Object target, String name, Object... args) {
        if (target instanceof Class) {
            return call((Class<?>) target, null, name, args);
        }
        return invokeMethod(target, name, args);
    }

    public static Object callStaticMethod(Class<?> c, String name, Object... args) {
        return c == null ? null : call(c, null, name, args);
    }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class<?> loadClass(String name, ClassLoader loader) {
        try {
            return Class.forName(name, false, loader);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean classExists(String name) {
        return findClass(name) != null;
    }

    public static Object newInstanceWithArgs(Class<?> c, Object... args) {
        if (c == null) return null;
        try {
            for (Constructor<?> k : c.getDeclaredConstructors()) {
                if (fits(k.getParameterTypes(), args)) {
                    k.setAccessible(true);
                    return k.newInstance(args);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static Object newInstance(Class<?> c) {
        return newInstanceWithArgs(c);
    }

    public static Object newInstance(String className) {
        return newInstanceWithArgs(findClass(className));
    }

    public static Object newInstanceByName(String className, Object... args) {
        return newInstanceWithArgs(findClass(className), args);
    }

    public static Object getField(Object target, String name) {
        if (target == null) return null;
        try {
            return field(target.getClass(), name).get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object readField(Object target, String name) {
        return getField(target, name);
    }

    public static Object getFieldValue(String className, String name) {
        try {
            return field(Class.forName(className), name).get(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getFieldValue(Object target, String className, String name) {
        try {
            return field(Class.forName(className), name).get(target);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean setField(Object target, String name, Object value) {
        if (target == null) return false;
        try {
            field(target.getClass(), name).set(target, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean writeField(Object target, String name, Object value) {
        return setField(target, name, value);
    }

    public static boolean setFieldValue(Object target, String name, Object value) {
        return setField(target, name, value);
    }

    public static Context getCurrentContext() {
        return (Context) callStaticMethod(findClass("android.app.ActivityThread"), "currentApplication");
    }
}
