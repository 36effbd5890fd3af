/*
 * Caches reflective lookups of fields, methods and constructors in static maps. Keys are built
 * from the class name and member name, plus parameter type names for methods and constructors.
 * Each getter reads its map under that map's own lock and returns a hit after making it
 * accessible. On a miss it asks ReflectionFinder, stores any non-null result and returns it. A
 * lookup that throws is logged and returns null instead.
 */
package com.bytedance.pangle.reflect;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.Builder.BuilderFactory.StringBuilderHelper;

public class ReflectionCache {
    /**
     * Keyed by the string from buildFieldKey. Every read and write synchronizes on the map itself,
     * because HashMap is not thread-safe.
     */
    private static Map<String, Field> fieldCache = new HashMap<>();
    private static Map<String, Method> methodCache = new HashMap<>();
    /**
     * Kept apart from methodCache because constructor keys are also made by buildMethodKey.
     */
    private static Map<String, Constructor> constructorCache = new HashMap<>();
    private static Map<String, Class> classCache = new HashMap<>();

    // Resets a static field of ReflectionFinder to null when this class is loaded.
    static {
        try {
            FieldUtils.writeField(ReflectionFinder.class, StringDecoder.decode(new byte[]{}, 191), null);
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 143), StringDecoder.decode(new byte[]{}, 212));
        } catch (Exception e) {
            // A failure here is only reported, so the class still finishes loading and the caches
            // stay usable.
            ZeusLogger.errReport(NativeStringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 56), e);
        }
    }

    /**
     * Field keys carry no parameter part, so fields are told apart only by class name and field
     * name.
     */
    private static String buildFieldKey(Class<?> clazz, String fieldName) {
        StringBuilder sb = new StringBuilder();
        sb.append(clazz.getName());
        return StringBuilderHelper.appendDecodedAndBuild(new byte[]{}, 109, sb, fieldName);
    }

    public static Field getField(Class<?> clazz, String fieldName) {
        String fieldHashCode = buildFieldKey(clazz, fieldName);
        Field field = null;
        // The lock covers only this read and the later put, not the lookup. Two threads that miss
        // together may both search, and the later put replaces the earlier entry.
        synchronized (fieldCache) {
            field = fieldCache.get(fieldHashCode);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        } else {
            try {
                field = ReflectionFinder.findField(clazz, fieldName);
                // Null results are not stored, so a field that cannot be found is searched for
                // again on every call.
                if (field != null) {
                    synchronized (fieldCache) {
                        fieldCache.put(fieldHashCode, field);
                    }
                }
                return field;
            } catch (Throwable throwable) {
                ZeusLogger.w(NativeStringDecoder.decode(new byte[]{}, 173), new StringBuilder(StringDecoder.decode(new byte[]{}, 130)).append(String.format(NativeStringDecoder.decode(new byte[]{}, 169), clazz.getName(), fieldName)).toString(), throwable);
                return null;
            }
        }
    }

    /**
     * A null or empty parameterTypes appends the Void class name instead, so getMethod(c, "run")
     * and getMethod(c, "run", new Class[0]) share one key. Otherwise each parameter type name is
     * appended in order, with a separator after it, so overloads that differ in parameter types or
     * their order get distinct keys.
     */
    private static String buildMethodKey(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        StringBuilder sb = new StringBuilder();
        sb.append(clazz.getName());
        StringBuilderHelper.appendDecoded(new byte[]{-77}, 146, sb, methodName);
        if (parameterTypes != null && parameterTypes.length > 0) {
            Class[] types = parameterTypes;
            int count = parameterTypes.length;

            for (int i = 0; i < count; ++i) {
                Class<?> p = types[i];
                sb.append(p.getName());
                sb.append(StringDecoder.decode(new byte[]{}, 68));
            }
        } else {
            sb.append(Void.class.getName());
        }
        return sb.toString();
    }

    /**
     * Same cache-then-find flow as getField, against methodCache, with the parameter types folded
     * into the key.
     */
    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        String mHashCode = buildMethodKey(clazz, methodName, parameterTypes);
        Method method = null;
        synchronized (methodCache) {
            method = methodCache.get(mHashCode);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }

            return method;
        } else {
            try {
                method = ReflectionFinder.findMethod(clazz, methodName, parameterTypes);
                if (method != null) {
                    synchronized (methodCache) {
                        methodCache.put(mHashCode, method);
                    }
                }
                return method;
            } catch (Throwable throwable) {
                ZeusLogger.w(NativeStringDecoder.decode(new byte[]{}, 86), new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 100)).append(String.format(NativeStringDecoder.decode(new byte[]{}, 230), clazz.getName(), methodName)).toString(), throwable);
                return null;
            }
        }
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        // Constructor keys reuse buildMethodKey with a fixed decoded name in the method-name slot.
        // They live in constructorCache, so they never meet method keys.
        String cHashCode = buildMethodKey(clazz, NativeStringDecoder.decode(new byte[]{}, 94), parameterTypes);
        Constructor constructor = null;
        synchronized (constructorCache) {
            constructor = constructorCache.get(cHashCode);
        }
        if (constructor != null) {
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } else {
            try {
                constructor = ReflectionFinder.findConstructor(clazz, parameterTypes);
                if (constructor != null) {
                    synchronized (constructorCache) {
                        constructorCache.put(cHashCode, constructor);
                    }
                }
                return constructor;
            } catch (Throwable throwable) {
                ZeusLogger.w(NativeStringDecoder.decode(new byte[]{}, 249), new StringBuilder(StringDecoder.decode(new byte[]{}, 196)).append(String.format(StringDecoder.decode(new byte[]{}, 174), clazz.getName())).toString(), throwable);
                return null;
            }
        }
    }
}
