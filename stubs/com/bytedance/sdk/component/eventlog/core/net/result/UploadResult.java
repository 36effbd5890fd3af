// Stand-in for UploadResult of the ad SDK (package com.bytedance.sdk.component.eventlog.core.net.result), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.core.net.result;

public class UploadResult {
    public int code;
    public String message;
    public boolean success;
    public boolean valid;
    public boolean cancelled;
    public String errorType;
    public UploadResult() {
    }
    public UploadResult(boolean success, int code, String message, boolean cancelled, String errorType) {
        this.success = success;
        this.valid = success;
        this.code = code;
        this.message = message;
        this.cancelled = cancelled;
        this.errorType = errorType;
    }
}
