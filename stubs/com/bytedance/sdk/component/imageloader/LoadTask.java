// Stand-in for LoadTask of the ad SDK (package com.bytedance.sdk.component.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader;

import com.bytedance.sdk.component.imageloader.impl.LoadTaskImpl;

public class LoadTask extends LoadTaskImpl {
    public LoadTask() {
    }
    public void getKey() {
    }
    public String getStatus() {
        return null;
    }
    public void getTag() {
    }
    public void getUrl() {
    }
}
