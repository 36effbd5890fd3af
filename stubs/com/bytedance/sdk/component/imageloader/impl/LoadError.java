// Stand-in for LoadError of the ad SDK (package com.bytedance.sdk.component.imageloader.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader.impl;

public class LoadError {
    public LoadError() {
    }
    public Throwable getCause() {
        return null;
    }
    public String getCode() {
        return null;
    }
    public String getMessage() {
        return null;
    }
}
