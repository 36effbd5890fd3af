// Stand-in for IServiceConnection of the ad SDK (package com.bytedance.pangle.service.binding), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.service.binding;

public class IServiceConnection {
    public IServiceConnection() {
    }
}
