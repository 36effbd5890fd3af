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
    public UploadResult(boolean p0, int p1, String p2, boolean p3, String p4) {
        this.success = p0;
        this.valid = p0;
        this.code = p1;
        this.message = p2;
        this.cancelled = p3;
        this.errorType = p4;
    }
}
