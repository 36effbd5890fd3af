// Stand-in for DeviceInfoSource of the ad SDK (package com.bytedance.sdk.component.eventlog.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api;

public interface DeviceInfoSource {
}
