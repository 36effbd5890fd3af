// Stand-in for CacheResult of the ad SDK (package com.bytedance.sdk.component.cache.strategy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.strategy;

public class CacheResult {
    private boolean success;
    private String result;
    private String message;
    private boolean handled;
    public CacheResult() {
    }
    public String getCacheName() {
        return null;
    }
    public boolean isHit() {
        return false;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setHandled(boolean p0) {
        this.handled = p0;
    }
    public void setMessage(String p0) {
        this.message = p0;
    }
    public void setResult(String p0) {
        this.result = p0;
    }
    public void setSuccess(boolean p0) {
        this.success = p0;
    }
}
