// Stand-in for AdCacheResult of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt.report;

import org.json.JSONObject;

public interface AdCacheResult {
    JSONObject toJson();
}
