// Stand-in for vf_2 of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin), which no registry serves: the context the SDK's
// database helper opens its database through; it hands every call on to the context it wraps.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class vf_2 extends ContextWrapper {
    public vf_2(Context base) {
        super(base);
    }
}
