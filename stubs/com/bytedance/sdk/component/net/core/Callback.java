// Stand-in for Callback of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.s.vf.vf.impl.RealCall;
import java.io.IOException;

public interface Callback<T, U> {
    default void onFailure(RealCall p0, IOException p1) {
    }
    default void onResponse(RealCall p0, Response p1) {
    }
}
