/*
 * Reads typed property values by calling declared methods of a class that is loaded by name
 * through reflection. The constructor loads that class and its String getter; if either step
 * fails, available is false and every getter returns its default. The int, boolean and long
 * getters look up their methods lazily on first use and cache them in fields. All calls go through
 * invokeMethod, which turns any failure into null, and the getters then map null to null, 0, false
 * or 0L.
 */
package com.bytedance.sdk.openadsdk.ats.provider;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.props.PropertyAccessor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.lang.reflect.Method;

import shaded.strings.runtime.decode.impl.StringDecoder;

public class ReflectAtsMethods implements PropertyAccessor {

    private Class targetClass;
    private Method stringMethod;
    private Method booleanMethod;
    private Method longMethod;
    private Method intMethod;
    private boolean available;

    /**
     * Uses this class's own loader; on any failure targetClass is cleared, so later lookups in
     * findMethod throw internally and return null.
     */
    public ReflectAtsMethods() {
        try {
            targetClass = getClass().getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, 204));
            stringMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 83), String.class);
            stringMethod.setAccessible(true);
            available = true;
        } catch (Exception e) {
            // 反射目标不可用
            targetClass = null;
            available = false;
        }
    }

    /**
     * Returns null on any failure, including a null targetClass; the caller's field then stays
     * null and the lookup is tried again on the next call.
     */
    private Method findMethod(String methodName, Class<?>... parameterTypes) {
        try {
            Method method = targetClass.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception ignored) {
        }
        return null;
    }

    @ATSMethod(value = 1)
    @Override
    public String getString(String s) {
        return invokeMethod(stringMethod, s);
    }

    @ATSMethod(value = 2)
    @Override
    public int getInt(String s) {
        if (intMethod == null) {
            intMethod = findMethod(StringDecoder.decode(new byte[]{}, 125), String.class, int.class);
        }
        Integer value = invokeMethod(intMethod, s);
        return value != null ? value : 0;
    }

    /**
     * Writes are ignored, so this accessor is read-only.
     */
    @ATSMethod(value = 5)
    @Override
    public void set(String s, String s2) {
        // 不处理
    }

    @ATSMethod(value = 4)
    @Override
    public boolean getBoolean(String s) {
        if (booleanMethod == null) {
            booleanMethod = findMethod(StringDecoder.decode(new byte[]{}, 63), String.class, boolean.class);
        }
        Boolean value = invokeMethod(booleanMethod, s);
        return value != null ? value : false;
    }

    @ATSMethod(value = 3)
    @Override
    public long getLong(String s) {
        if (longMethod == null) {
            longMethod = findMethod(StringDecoder.decode(new byte[]{}, 251), String.class, long.class);
        }
        Long value = invokeMethod(longMethod, s);
        return value != null ? value : 0L;
    }

    /**
     * False when the constructor could not load the target class or its String getter.
     */
    public boolean isAvailable() {
        return available;
    }
    
    /**
     * Passes targetClass as the receiver, which Method.invoke ignores when the method is static,
     * and param as the only argument. Any exception from the call is logged and turned into null;
     * a null method returns null without logging.
     */
    private <T> T invokeMethod(Method method, String param) {
        if (method != null) {
            try {
                return (T) method.invoke(targetClass, param);
            } catch (Exception e) {
                LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 1), NativeStringDecoder.decodeString(new byte[]{}, 203), e);
            }
        }
        return null;
    }
}
