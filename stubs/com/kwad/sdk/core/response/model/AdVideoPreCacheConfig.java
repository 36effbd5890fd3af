// Stand-in for AdVideoPreCacheConfig of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class AdVideoPreCacheConfig extends JsonParseable {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
    public AdVideoPreCacheConfig() {
    }
}
