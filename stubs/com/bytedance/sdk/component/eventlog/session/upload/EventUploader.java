// Stand-in for EventUploader of the ad SDK (package com.bytedance.sdk.component.eventlog.session.upload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.session.upload;

public class EventUploader {
    public EventUploader() {
    }
}
