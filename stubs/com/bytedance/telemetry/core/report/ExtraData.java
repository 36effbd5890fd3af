// Stand-in for ExtraData of the ad SDK (package com.bytedance.telemetry.core.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.telemetry.core.report;

import android.content.Context;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.openadsdk.core.AppInfo;

public class ExtraData {
    private AppInfo.AppInfoInfo vSdkInfo;
    private Object vAppInfo;
    public ExtraData() {
    }
    public static ExtraData create(Context p0) {
        return null;
    }
    public AdTemplate2 getJson() {
        return null;
    }
    public void setAppInfo(Object p0) {
        this.vAppInfo = p0;
    }
    public void setSdkInfo(AppInfo.AppInfoInfo p0) {
        this.vSdkInfo = p0;
    }
}
