// Stand-in for SampleCollector of the ad SDK (package com.bytedance.sdk.component.panglearmor.sampling), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.sampling;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import org.json.JSONObject;

public class SampleCollector {
    public SampleCollector() {
    }
    public static SdkContext.SdkContextInstance getInstance() {
        return null;
    }
    public interface Callback2<T> {
        void onResult(JSONObject p0);
    }
}
