// Stand-in for RequestCallback of the ad SDK (package com.bytedance.sdk.component.cache.callback), which no registry serves: the members its callers use;
// the answers of one request; the forms that name the call hand on to the forms an implementer overrides.
package com.bytedance.sdk.component.cache.callback;

import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.request.CacheResponse;
import java.io.IOException;

public interface RequestCallback {
    default void onConfirm() {
    }
    default void onConfirmed() {
    }
    default void onDismissed(boolean p0) {
    }
    default void onFailure(HttpCall p0, IOException p1) {
        onFailure((BaseRequest) p0, p1);
    }
    default void onFailure(HttpCall p0, Object p1) {
        onFailure((BaseRequest) p0, p1 instanceof IOException ? (IOException) p1 : new IOException(String.valueOf(p1)));
    }
    default void onFailure(BaseRequest p0, IOException p1) {
    }
    default void onFinish() {
    }
    default void onResponse(HttpCall p0, CacheResponse p1) {
        onResponse((BaseRequest) p0, p1);
    }
    default void onResponse(BaseRequest p0, CacheResponse p1) {
    }
    default void onResult(boolean p0) {
    }
}
