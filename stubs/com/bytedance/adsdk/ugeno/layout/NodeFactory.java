// Stand-in for NodeFactory of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import android.content.Context;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class NodeFactory {
    public NodeFactory() {
    }
    public BaseWidget create(Context p0) {
        return null;
    }
}
