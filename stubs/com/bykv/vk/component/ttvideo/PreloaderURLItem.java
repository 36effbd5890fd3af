// Stand-in for PreloaderURLItem of the ad SDK (package com.bykv.vk.component.ttvideo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bykv.vk.component.ttvideo;

public class PreloaderURLItem {
    private Object callBackListener;
    public PreloaderURLItem() {
    }
    public PreloaderURLItem(Object p0, Object p1, long p2, String[] p3, Object p4) {
    }
    public void setCallBackListener(Object callBackListener) {
        this.callBackListener = callBackListener;
    }
}
