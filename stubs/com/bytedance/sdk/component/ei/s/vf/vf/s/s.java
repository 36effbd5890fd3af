// Stand-in for s of the ad SDK (package com.bytedance.sdk.component.ei.s.vf.vf.s), which no registry serves: the base of the
// event stores; holds the context, the SDK context and the retry policy its subclasses are built with.
package com.bytedance.sdk.component.ei.s.vf.vf.s;

import android.content.Context;
import java.util.List;

public abstract class s {
    private final Context context;
    private final com.bytedance.sdk.component.ei.vf.cy sdkContext;
    private final com.bytedance.sdk.component.ei.s.qv.s.vf retryPolicy;

    public s(Context context, com.bytedance.sdk.component.ei.vf.cy sdkContext, com.bytedance.sdk.component.ei.s.qv.s.vf retryPolicy) {
        this.context = context;
        this.sdkContext = sdkContext;
        this.retryPolicy = retryPolicy;
    }
    public Context getContext() {
        return context;
    }
    public com.bytedance.sdk.component.ei.vf.cy qv() {
        return sdkContext;
    }
    public abstract String vf();
    public abstract boolean vf(com.bytedance.sdk.component.ei.vf.s event);
    public abstract List<com.bytedance.sdk.component.ei.vf.s> vf(String category, int count, boolean mergeTypeList);
    public abstract List<com.bytedance.sdk.component.ei.vf.s> vf(int limit, String category, int logType, boolean mergeTypeList);
    public abstract String delete(List<com.bytedance.sdk.component.ei.vf.s> sentEvents);
    public void vf(List<String> ids) {
    }
}
