// Stand-in for ApiResult of the ad SDK (package com.bytedance.sdk.component.ei.cache.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.cache.dispatch;

public class ApiResult {
    public boolean cancelled;
    public Object code;
    public String message;
    public boolean valid;
    public ApiResult() {
    }
}
