// Stand-in for CounterInfo of the ad SDK (package com.kwad.sdk.utils.counter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils.counter;

import com.kwad.sdk.core.response.base.JsonParseable;

public class CounterInfo extends JsonParseable {
    public int playCount;
    public int totalCount;
    public int watchCount;
    public CounterInfo() {
    }
}
