// Stand-in for NativeAdMonitor of the ad SDK (package com.kwad.components.ad.nativead.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.nativead.monitor;

import com.kwad.sdk.core.response.base.JsonParseable;

public class NativeAdMonitor {
    public NativeAdMonitor() {
    }
    public static class ContainerName {
        public ContainerName() {
        }
    }
    public static class ContainerType {
        public ContainerType() {
        }
    }
    public static class NativeReportMsg extends JsonParseable {
        public String containerName;
        public String containerType;
        public int state;
        public NativeReportMsg() {
        }
    }
}
