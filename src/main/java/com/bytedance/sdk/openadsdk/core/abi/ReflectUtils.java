/*
 * Finds reflective Field objects by name, searching a class and then each superclass, and caches
 * every hit in a static map keyed by class and field name. getFieldValue chains getField and
 * readField to read a value from an instance. Each cache read and write locks the map itself;
 * failed lookups are never cached, so a missing field repeats the full walk on each call.
 */
package com.bytedance.sdk.openadsdk.core.abi;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import encoded.strings.text.builder.StringBuilderHelper;

public class ReflectUtils {

    private static Map<String, Field> fieldCache = new HashMap<>();

    private static String buildCacheKey(Class<?> cls, String name) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cls.toString());
        return StringBuilderHelper.appendAndBuild(new byte[]{ 41 }, 93, stringBuilder, name);
    }

    // Looks the field up in the class and its superclasses, caching the first match.
    public static Field getField(Class<?> cls, String name) {
        String cacheKey = buildCacheKey(cls, name);
        Field field = null;
        // The lock covers only the map access, so two threads that both miss may both walk the
        // hierarchy and both store an equal entry.
        synchronized (fieldCache) {
            field = fieldCache.get(cacheKey);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        }

        // cls moves up the chain while cacheKey keeps the class passed in, so a field declared in
        // a superclass is cached under the subclass key.
        while (cls != null) {
            try {
                field = cls.getDeclaredField(name);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                synchronized (fieldCache) {
                    fieldCache.put(cacheKey, field);
                }
                return field;
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        return null;
    }

    public static Object readField(Field field, Object obj) throws IllegalAccessException {
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        return field.get(obj);
    }

    /**
     * object must not be null; null comes back both when no class declares the field and when the
     * field holds null.
     */
    public static Object getFieldValue(Object object, String fieldName) throws IllegalAccessException {
        Field field = getField(object.getClass(), fieldName);
        if (field != null) {
            return readField(field, object);
        }
        return null;
    }
}
