// Stand-in for EventBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.report;

import android.util.SparseArray;
import com.bytedance.sdk.component.bridge.RequestBuilder;

public class EventBuilder {
    public EventBuilder() {
    }
    public SparseArray build() {
        return null;
    }
    public static RequestBuilder.RequestBuilderCreate create() {
        return null;
    }
}
