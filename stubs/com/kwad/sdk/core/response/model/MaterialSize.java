// Stand-in for MaterialSize of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

public class MaterialSize {
    public int height;
    public int width;
    public MaterialSize() {
    }
    public MaterialSize(String p0, int p1, int p2, boolean p3, boolean p4) {
    }
    public static String getUrl() {
        return null;
    }
}
