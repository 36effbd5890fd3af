// Stand-in for AdTrackLogCallback of the ad SDK (package com.kwad.sdk.function), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.function;

public class AdTrackLogCallback<T> {
    public AdTrackLogCallback() {
    }
    public void accept(Object p0) {
    }
}
