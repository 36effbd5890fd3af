// Stand-in for ZeusPluginDecodeCallback of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

public class ZeusPluginDecodeCallback {
    public ZeusPluginDecodeCallback() {
    }
    public String decode(String p0) {
        return null;
    }
}
