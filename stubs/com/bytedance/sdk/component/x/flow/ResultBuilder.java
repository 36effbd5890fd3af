// Stand-in for ResultBuilder of the ad SDK (package com.bytedance.sdk.component.x.flow), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.x.flow;

import android.util.SparseArray;
import com.bytedance.sdk.component.image.core.Request2;
import java.util.Map;

public class ResultBuilder {
    public ResultBuilder() {
    }
    public SparseArray build(Request2 p0, Object p1, Map p2, boolean p3) {
        return null;
    }
}
