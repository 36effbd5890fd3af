// Stand-in for BaseCard of the ad SDK (package com.kwad.components.core.dialog), which no registry serves: a dialog
// card presenter with its card parameters.
package com.kwad.components.core.dialog;

import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.mvp.Presenter;

public class BaseCard extends Presenter {
    public CardParams cardParams;

    @Override
    protected void attachContext(Object context) {
        if (context instanceof CardParams) {
            cardParams = (CardParams) context;
        }
    }

    public static class CardParams extends DownloadTipsParams {
        public ApkDownloadHelper mApkDownloadHelper;
    }
}
