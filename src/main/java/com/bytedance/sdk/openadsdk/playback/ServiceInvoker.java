/*
 * Reads integer settings and reports events through the SDK's bridge function with id 4. Each
 * request is wrapped in a SparseArray built by RequestBuilder: its type selects the operation and
 * slot 0 holds the key. Each int getter answers one particular key locally with a constant and
 * forwards every other key. Below version code 5500, reportEvent uses a reflective static call
 * instead of the bridge. No method throws: failures are logged or swallowed.
 */
package com.bytedance.sdk.openadsdk.playback;

import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkVersion;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class ServiceInvoker {
    private static Map<String, Field> fieldCache = new HashMap<>();

    /**
     * Looks up a class and a static String method by name at call time. Any Throwable, including a
     * missing class, is ignored.
     */
    private static void invokeStatic(String key) {
        try {
            Class<?> cls = Class.forName(O.o0oooO(new byte[]{}, 26));
            Method method = cls.getDeclaredMethod(o0oooO.o0oooO(new byte[]{}, 225), String.class);
            method.invoke(null, key);
        } catch (Throwable ignored) {
        }
    }

    public static int getIntSettingA(String key) {
        if (TextUtils.equals(o0oooO.o0oooO(new byte[]{}, 199), key)) {
            // That key is answered with the constant 7010 without calling the bridge, and other
            // keys go out as request type 103.
            return 7010;
        }
        return callIntFunction(key, 103);
    }

    public static int getIntSettingB(String key) {
        if (TextUtils.equals(o0oooO.o0oooO(new byte[]{}, 232), key)) {
            // That key is answered with the SDK version code, and other keys go out as request
            // type 102.
            return SdkVersion.VERSION_CODE;
        }
        return callIntFunction(key, 102);
    }

    public static int getIntSettingC(String key) {
        if (TextUtils.equals(o0oooO.o0oooO(new byte[]{}, 163), key)) {
            // That key is answered with the SDK version code, and other keys go out as request
            // type 101.
            return SdkVersion.VERSION_CODE;
        }
        return callIntFunction(key, 101);
    }

    public static void reportEvent(String key) {
        try {
            // Older SDK versions are called through reflection
            if (SdkVersion.VERSION_CODE < 5500) {
                invokeStatic(key);
                return;
            }
            Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridgeFunction(4);
            if (function != null) {
                // Sent as type 100 with a Void result type, and the bridge's return value is
                // discarded.
                SparseArray<Object> value = com.bytedance.sdk.openadsdk.bridge.RequestBuilder.create().setType(100).setResultType(Void.class).put(0, key).build();
                function.apply(value);
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }
    }

    private static int callIntFunction(String key, int id) {
        try {
            Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridgeFunction(4);
            if (function != null) {
                SparseArray<Object> value = com.bytedance.sdk.openadsdk.bridge.RequestBuilder.create().setType(id).setResultType(Integer.class).put(0, key).build();
                Object obj = function.apply(value);
                if (obj != null) {
                    // The result is unboxed from Integer. A result of the wrong type throws and is
                    // caught, giving 0, the same as a missing function or a null result.
                    return (int) obj;
                }
            }
        } catch (Throwable e) {
            LogUtils.logError(o0oooO.o0oooO(new byte[]{}, 225), e);
        }
        return 0;
    }
}
