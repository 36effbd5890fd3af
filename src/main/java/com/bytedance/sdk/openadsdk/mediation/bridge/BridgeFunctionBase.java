/*
 * Decodes a call packed into a SparseArray: apply wraps it in a ValueSet, reads the call code and
 * the expected return class from reserved keys, and either returns the subclass's value array from
 * get or forwards to applyFunction. objectValue is a static helper that unwraps and casts a single
 * value, and getAsInt always reports 7000.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

/**
 * ((Function)Object).apply((SparseArray)arg)
 * 内部进行特殊处理
 */
public abstract class BridgeFunctionBase implements Function<SparseArray<Object>, Object>, IntSupplier {

    @Override
    public int getAsInt() {
        return 7000;
    }

    public abstract SparseArray<Object> get();

    public abstract <T> T applyFunction(int code, ValueSet value, Class<T> returnType);

    /**
     * Unwraps one level, a ValueGetter or a Supplier that is not also a Function or ValueSet, then
     * returns the value only if it is an instance of cls; a null or mismatched value gives
     * defaultValue.
     */
    public static <T> T objectValue(Object object, Class<T> cls, T defaultValue) {
        if (object instanceof ValueSet.ValueGetter) {
            object = ((ValueSet.ValueGetter) object).get();
        } else if (object instanceof Supplier && !(object instanceof Function) && !(object instanceof ValueSet)) {
            // 避免误认为需要函数式处理
            object = ((Supplier<?>) object).get();
        }
        if (cls.isInstance(object)) {
            return cls.cast(object);
        } else {
            return defaultValue;
        }
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        final ValueSet valueSet = new ValueSetBuilder(sparseArray).build();
        // -99999987 存放调用码，-99999985 存放返回类型；调用码为 -99999986 时返回值集合
        final int code = ((ValueSetBuilder.ValueSetImpl) valueSet).intValue(-99999987, 0);
        final Class<?> cls = ((ValueSetBuilder.ValueSetImpl) valueSet).objectValue(-99999985, Class.class);
        if (code == -99999986) {
            return get();
        }
        return applyFunction(code, valueSet, cls);
    }
}
