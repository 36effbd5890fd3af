/*
 * Dispatches integer method ids to reflected Methods that registerMethod stores, invoking them on
 * the object that setTarget supplies. Both a method for the id and a target must exist before
 * call, or it logs the id and returns null. An exception thrown during invocation is logged with
 * its message and also yields null, so a null result does not tell the caller which case happened.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.lang.reflect.Method;

import shield.runtime.text.codec.impl.StringDecoder;

public abstract class BaseBridge implements Bridge{

    /**
     * This map is keyed by method id, and registering the same id again replaces the earlier
     * Method.
     */
    private SparseArray<Method> methods = new SparseArray<>();

    private Object target;


    @Override
    public <T> T call(int method, Object... args) {
        Method m = methods.get(method);
        // The missing-method and missing-target cases share one message, which carries the id
        // under the subclass's bridge name.
        if(m == null || target == null){
            LogUtils.log(getBridgeName(), new StringBuilder(StringDecoder.decode(new byte[]{}, 145))
                    .append(method).append(StringDecoder.decode(new byte[]{}, 48)).toString());
            return null;
        }
        try {
            // a Class target means the registered method is static
            if(target instanceof Class){
                // The result is cast unchecked to the caller's expected type.
                return (T)m.invoke(null, args);
            }else{
                return (T)m.invoke(target, args);
            }
        }catch (Throwable t){
            // The failure log carries the method id and the throwable's message, and execution
            // then falls through to return null.
            LogUtils.log(getBridgeName(), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{},139))
                    .append(method).append(NativeStringDecoder.decodeString(new byte[]{},96)).append(t.getMessage()).toString());
        }
        return null;
    }

    @Override
    public void registerMethod(int method, Method m) {
        methods.put(method, m);
    }

    @Override
    public void setTarget(Object obj) {
        target = obj;
    }

    public abstract String getBridgeName();

}
