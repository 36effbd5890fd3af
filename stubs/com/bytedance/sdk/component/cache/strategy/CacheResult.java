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
    public void setHandled(boolean handled) {
        this.handled = handled;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
