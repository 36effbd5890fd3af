// Stand-in for TimerHelper of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class TimerHelper {
    public TimerHelper() {
    }
    public long getTime() {
        return 0;
    }
}
