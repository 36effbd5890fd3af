// Stand-in for CacheResult of the ad SDK (package com.bytedance.sdk.component.cache.strategy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.strategy;

public class CacheResult {
    private boolean vSuccess;
    private String vResult;
    private String vMessage;
    private boolean vHandled;
    public CacheResult() {
    }
    public String getCacheName() {
        return null;
    }
    public boolean isHit() {
        return false;
    }
    public boolean isSuccess() {
        return vSuccess;
    }
    public void setHandled(boolean p0) {
        this.vHandled = p0;
    }
    public void setMessage(String p0) {
        this.vMessage = p0;
    }
    public void setResult(String p0) {
        this.vResult = p0;
    }
    public void setSuccess(boolean p0) {
        this.vSuccess = p0;
    }
}
