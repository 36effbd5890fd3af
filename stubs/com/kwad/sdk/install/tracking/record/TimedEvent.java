// Stand-in for TimedEvent of the ad SDK (package com.kwad.sdk.install.tracking.record), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.install.tracking.record;

import com.kwad.sdk.core.response.base.JsonParseable;

public class TimedEvent extends JsonParseable {
    public int count;
    public long timestamp;
    public TimedEvent() {
    }
}
