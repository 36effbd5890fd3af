// Stand-in for KsAppTagsView of the ad SDK (package com.kwad.components.ad.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.widget;

import java.util.List;

public class KsAppTagsView {
    private int vVisibility;
    private List vAppTags;
    public KsAppTagsView() {
    }
    public void setAppTags(List p0) {
        this.vAppTags = p0;
    }
    public void setVisibility(int p0) {
        this.vVisibility = p0;
    }
}
