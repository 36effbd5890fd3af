/*
 * Obtains the OAID through reflection. A static initializer loads a class named by a decoded
 * string, creates one instance with its no-argument constructor, and looks up a public method that
 * takes a Context. support reports whether all three were found. getOaid invokes that method on
 * the shared instance and reads the returned String as the id.
 */
package com.bytedance.dr.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.OaidApi;

import stringguard.runtime.java.decoder.impl.StringDecoder;

public final class ReflectOaidApi implements OaidApi {

    public static Class<?> serviceClass;
    public static Object instance;
    public static java.lang.reflect.Method oaidMethod;

    static {
        // Each step needs the one before it, so a failure leaves that field and every later one
        // null. For example, a class that is found but whose constructor throws keeps serviceClass
        // set while instance and oaidMethod stay null.
        Class<?> tempClass = null;
        Object tempInstance = null;
        java.lang.reflect.Method tempMethod = null;
        final String clsName = StringDecoder.decode(new byte[]{}, 142);
        try {
            tempClass = Class.forName(clsName);
            tempInstance = tempClass.newInstance();
            tempMethod = tempClass.getMethod(NativeStringDecoder.decodeString(new byte[]{}, 238), Context.class);
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 112), e);
        }
        serviceClass = tempClass;
        instance = tempInstance;
        oaidMethod = tempMethod;
    }

    public static boolean isAvailable() {
        LoggerImpl.global().debug(com.bytedance.bdtracker.StringUtil.builder(StringDecoder.decode(new byte[]{}, 113))
                .append(serviceClass != null && instance != null && oaidMethod != null) .toString());
        // All three must be present, though getOaid itself only reads the instance and the method.
        return serviceClass != null && instance != null && oaidMethod != null;
    }

    @Override
    public String getName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 128);
    }

    @Override
    public boolean support(Context context) {
        return isAvailable();
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        try {
            String oaid = null;
            Result result = new Result();
            java.lang.reflect.Method method = ReflectOaidApi.oaidMethod;
            Object object = ReflectOaidApi.instance;
            if (object != null && null != method) {
                try {
                    // A throw from invoke, or a result that is not a String, lands in the inner
                    // catch, so the Result still comes back with a null id.
                    Object rst = method.invoke(object, context);
                    if (null != rst) {
                        oaid = (String)rst;
                    }
                } catch (Throwable e) {
                    // a failed reflective call leaves the id null
                }
            }
            result.id = oaid;
            return result;
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 29), e);
        }
        // null is returned only when something outside the inner try throws.
        return null;
    }
}
