// Stand-in for KGeoInfo of the ad SDK (package com.kwad.sdk.kgeo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.response.base.JsonParseable;

public class KGeoInfo extends JsonParseable {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
    public KGeoInfo() {
    }
}
