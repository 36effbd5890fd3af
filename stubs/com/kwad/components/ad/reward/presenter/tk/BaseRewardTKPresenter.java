// Stand-in for the reward page's template-card presenter base (package com.kwad.components.ad.reward.presenter.tk),
// which no registry serves: a reward presenter that names the container and template its card is drawn in.
package com.kwad.components.ad.reward.presenter.tk;

import android.widget.FrameLayout;

import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.core.webview.tachikoma.TKRenderFailReason;

public class BaseRewardTKPresenter extends BasePresenter {
    public FrameLayout getTKContainer() {
        return null;
    }

    public String getTKReaderScene() {
        return null;
    }

    public String getTkTemplateId() {
        return null;
    }

    public void onTKRenderFail(TKRenderFailReason reason) {
    }
}
