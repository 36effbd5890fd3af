// Stand-in for PreLoaderItemCallBackInfo of the ad SDK (package com.bykv.vk.component.ttvideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.component.ttvideo;

public class PreLoaderItemCallBackInfo {
    public PreLoaderItemCallBackInfo() {
    }
    public int getKey() {
        return 0;
    }
}
