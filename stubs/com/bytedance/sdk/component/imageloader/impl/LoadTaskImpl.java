// Stand-in for LoadTaskImpl of the ad SDK (package com.bytedance.sdk.component.imageloader.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader.impl;

public class LoadTaskImpl {
    public LoadTaskImpl() {
    }
    private LoadError error;

    public LoadError getError() {
        return error;
    }

    public void setError(LoadError error) {
        this.error = error;
    }
}
