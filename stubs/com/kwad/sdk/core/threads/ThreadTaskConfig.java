// Stand-in for ThreadTaskConfig of the ad SDK (package com.kwad.sdk.core.threads), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.JsonParseable;

public class ThreadTaskConfig extends JsonParseable {
    public long interval;
    public int sampleRate;
    public int threshold;
    public ThreadTaskConfig() {
    }
}
