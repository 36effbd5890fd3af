// Stand-in for UploadResponse of the ad SDK (package com.bytedance.sdk.component.eventlog.core.stats.upload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.stats.upload;

public class UploadResponse {
    public int code;
    public String errorType;
    public String message;
    public UploadResponse() {
    }
}
