// Stand-in for cy of the ad SDK (package com.bytedance.sdk.component.ei.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.vf;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class cy {
    public cy() {
    }
    public boolean cy() {
        return false;
    }
    public Context getContext() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.yr.yrQv qv() {
        return null;
    }
    public SdkContext.SdkContextS s() {
        return null;
    }
}
