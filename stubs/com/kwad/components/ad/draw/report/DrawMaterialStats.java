// Stand-in for DrawMaterialStats of the ad SDK (package com.kwad.components.ad.draw.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.draw.report;

import com.kwad.sdk.core.response.base.JsonParseable;

public class DrawMaterialStats extends JsonParseable {
    public long downloadTime;
    public int materialType;
    public String materialUrl;
    public int status;
    public DrawMaterialStats() {
    }
    public static class MaterialUrl {
        public MaterialUrl() {
        }
    }
}
