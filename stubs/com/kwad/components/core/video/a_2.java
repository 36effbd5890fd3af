// Stand-in for the ad SDK's short-named feed video view base (package com.kwad.components.core.video), which no
// registry serves: a layout over its player with the play/cover views and states its subclass drives.
package com.kwad.components.core.video;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.videoview.c;

public class a_2 extends RelativeLayout {
    protected final Context mContext;
    protected final AdTemplate mAdTemplate;
    protected final AdInfo mAdInfo;
    protected final c aId;
    protected boolean Ww;
    protected boolean Wu;
    protected com.kwad.components.core.video.a.c WL;
    protected final View ni;
    protected final View nh;

    public a_2(Context context, AdTemplate adTemplate, c player) {
        super(context);
        this.mContext = context;
        this.mAdTemplate = adTemplate;
        this.mAdInfo = AdTemplateHelper.getAdInfo(adTemplate);
        this.aId = player;
        this.ni = new View(context);
        this.nh = new View(context);
        addView(ni);
        addView(nh);
    }

    public void s() {
    }

    protected void sE() {
        nh.setVisibility(View.VISIBLE);
    }

    protected void sF() {
        ni.setVisibility(View.GONE);
    }

    protected void sG() {
        nh.setVisibility(View.VISIBLE);
    }

    protected void sI() {
        nh.setVisibility(View.GONE);
    }

    protected void sJ() {
        aId.pause();
    }

    public void release() {
        aId.release();
    }
}
