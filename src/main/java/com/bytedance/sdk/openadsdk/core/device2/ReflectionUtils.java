/*
 * Reads fields by name through Class's own lookup methods, which are obtained reflectively once in
 * the static initializer. findField resolves the class and then the field through those stored
 * methods. getFieldValue reads the field's value and falls back to a caller default.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stringcrypt.secondary.decoder.bytes.impl.StringDecoder;

public final class ReflectionUtils {
    // Reflected lookup methods of java.lang.Class, invoked instead of calling Class directly
    private static Method classLookup;
    private static Method fieldLookup;
    private static Method methodLookup;

    static {
        try {
            classLookup = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 86), String.class);
            methodLookup = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 165), String.class, Class[].class);
            fieldLookup = Class.class.getDeclaredMethod(NativeStringDecoder.decodeString(new byte[]{}, 123), String.class);
        } catch (NoSuchMethodException | NullPointerException ignored) {
        }
    }

    private static boolean isReady() {
        return (classLookup == null || methodLookup == null || fieldLookup == null) ? false : true;
    }

    /**
     * A null target reads a static field. Only IllegalAccessException is turned into defaultValue;
     * other exceptions from Field.get, such as a target of the wrong type, propagate.
     */
    public static Object getFieldValue(Object target, String className, String fieldName, Object defaultValue) {
        try {
            Field field = findField(className, fieldName);
            if (field == null) {
                return defaultValue;
            }
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException ignored) {
            return defaultValue;
        }
    }

    public static Field findField(String className, String fieldName) {
        Field field = null;
        if (!isReady()) {
            return null;
        }
        try {
            // The class lookup is invoked with a null receiver, as a static call on the class
            // name. Any failure, such as an unknown class, is swallowed and null is returned.
            field = (Field) fieldLookup.invoke(classLookup.invoke(null, className), fieldName);
            field.setAccessible(true);
        } catch (Throwable ignored) {
        }
        return field;
    }
}
