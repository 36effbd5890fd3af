// Stand-in for Callback2 of the ad SDK (package com.bytedance.sdk.component.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache;

import java.util.Map;

public interface Callback2<T> {
    default void onResult(Map p0) {
    }
    default void onResult(Object p0) {
    }
}
