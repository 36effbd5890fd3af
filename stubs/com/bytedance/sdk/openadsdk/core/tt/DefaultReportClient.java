// Stand-in for DefaultReportClient of the ad SDK (package com.bytedance.sdk.openadsdk.core.tt), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.tt;

import com.bytedance.sdk.component.eventlog.api.net.ReportClient;

public class DefaultReportClient extends ReportClient {
    public DefaultReportClient() {
    }
    public DefaultReportClient(Object p0) {
    }
}
