// Stand-in for BaseUploaderPlaceholder of the ad SDK (package com.bytedance.sdk.component.ei.session), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.session;

import com.bytedance.sdk.openadsdk.core.config.ApiResult;
import java.util.List;
import org.json.JSONObject;

public class BaseUploaderPlaceholder {
    public BaseUploaderPlaceholder() {
    }
    public static ApiResult upload(List p0) {
        return null;
    }
    public static ApiResult upload(JSONObject p0) {
        return null;
    }
}
