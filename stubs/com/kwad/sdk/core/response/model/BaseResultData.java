// Stand-in for BaseResultData of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

public class BaseResultData {
    public String errorMsg;
    public int result;
    public BaseResultData() {
    }
}
