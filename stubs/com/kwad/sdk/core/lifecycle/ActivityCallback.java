// Stand-in for ActivityCallback of the ad SDK (package com.kwad.sdk.core.lifecycle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.lifecycle;

public class ActivityCallback<T> {
    public ActivityCallback() {
    }
}
