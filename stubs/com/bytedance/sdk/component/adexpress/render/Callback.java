// Stand-in for Callback of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

public interface Callback<T, U> {
    default boolean canHandle(TimeoutController p0) {
        return false;
    }
    default ResultListener getResultListener() {
        return null;
    }
    default boolean isDone() {
        return false;
    }
    default void retry(TimeoutController p0) {
    }
    default void setDone(boolean p0) {
    }
}
