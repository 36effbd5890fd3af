// Stand-in for BaseUploaderPlaceholder of the ad SDK (package com.bytedance.sdk.component.eventlog.api.upload), which no registry serves: the default uploader; nothing is sent and no result comes back.
package com.bytedance.sdk.component.eventlog.api.upload;

import com.bytedance.sdk.component.eventlog.core.net.result.UploadResult;
import java.util.List;
import org.json.JSONObject;

public class BaseUploaderPlaceholder {
    public BaseUploaderPlaceholder() {
    }
    public UploadResult upload(List<?> p0) {
        return null;
    }
    public UploadResult upload(JSONObject p0) {
        return null;
    }
}
