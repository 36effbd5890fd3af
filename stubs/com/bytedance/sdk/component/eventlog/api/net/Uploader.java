// Stand-in for Uploader of the ad SDK (package com.bytedance.sdk.component.eventlog.api.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api.net;

import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.component.eventlog.core.net.result.UploadResult;
import java.util.List;
import org.json.JSONObject;

public interface Uploader<T> {
    UploadResult sendJson(JSONObject p0);
    default UploadResult upload(List<Event> p0) {
        return null;
    }
}
