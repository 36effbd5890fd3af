// Stand-in for CustomParamsProvider of the ad SDK (package com.bytedance.report.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.report.core;

import java.util.Map;

public class CustomParamsProvider {
    public CustomParamsProvider() {
    }
    public Map getParams(CollectorType p0) {
        return null;
    }
}
