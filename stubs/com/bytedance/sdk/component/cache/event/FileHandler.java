// Stand-in for FileHandler of the ad SDK (package com.bytedance.sdk.component.cache.event), which no registry serves: one more
// tier of the event store, kept like the cache source tier under its own retry policy.
package com.bytedance.sdk.component.cache.event;

import android.content.Context;

import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class FileHandler extends EventCacheSource {
    public FileHandler(Context context, RetryPolicy policy, SdkContext config) {
        super(context, policy, config);
    }
}
