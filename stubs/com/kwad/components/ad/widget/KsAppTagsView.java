// Stand-in for KsAppTagsView of the ad SDK (package com.kwad.components.ad.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.widget;

import java.util.List;

public class KsAppTagsView extends android.widget.LinearLayout {
    private List appTags;
    public KsAppTagsView(android.content.Context context) {
        super(context);
    }
    public KsAppTagsView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setAppTags(List appTags) {
        this.appTags = appTags;
    }
}
