// Stand-in for RequestBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves:
// builds the int-keyed array a bridge call carries (-99999987 the call's number, -99999985 the wanted result type,
// other keys the arguments).
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

public class RequestBuilder {
    public static final int KEY_TYPE = -99999987;
    public static final int KEY_RESULT = -99999985;
    private final SparseArray<Object> values;

    private RequestBuilder(SparseArray<Object> values) {
        this.values = values == null ? new SparseArray<>() : values;
    }
    public static RequestBuilder create() {
        return new RequestBuilder(null);
    }
    public static RequestBuilder create(int type, Class<?> result) {
        return create().type(type).resultType(result);
    }
    public static RequestBuilder obtain() {
        return create();
    }
    public static RequestBuilder from(SparseArray<Object> values) {
        return new RequestBuilder(values == null ? null : values.clone());
    }
    public RequestBuilder type(int type) {
        values.put(KEY_TYPE, type);
        return this;
    }
    public RequestBuilder setType(int type) {
        return type(type);
    }
    public RequestBuilder action(int type) {
        return type(type);
    }
    public RequestBuilder setAction(int type) {
        return type(type);
    }
    public RequestBuilder setActionId(int type) {
        return type(type);
    }
    public RequestBuilder id(int type) {
        return type(type);
    }
    public RequestBuilder setId(int type) {
        return type(type);
    }
    public RequestBuilder resultType(Class<?> type) {
        values.put(KEY_RESULT, type);
        return this;
    }
    public RequestBuilder setResultType(Class<?> type) {
        return resultType(type);
    }
    public RequestBuilder setResultClass(Class<?> type) {
        return resultType(type);
    }
    public RequestBuilder setReturnType(Class<?> type) {
        return resultType(type);
    }
    public RequestBuilder returnType(Class<?> type) {
        return resultType(type);
    }
    public RequestBuilder responseType(Class<?> type) {
        return resultType(type);
    }
    public RequestBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }
    public RequestBuilder param(int key, Object value) {
        return put(key, value);
    }
    public RequestBuilder setParam(int key, Object value) {
        return put(key, value);
    }
    public RequestBuilder putParam(int key, Object value) {
        return put(key, value);
    }
    public RequestBuilder setArgument(int key, Object value) {
        return put(key, value);
    }
    public SparseArray<Object> build() {
        return values;
    }
}
