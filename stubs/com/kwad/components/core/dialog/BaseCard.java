// Stand-in for BaseCard of the ad SDK (package com.kwad.components.core.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.dialog;

import com.kwad.components.core.smallapp.ApkDownloadHelper;

public class BaseCard {
    public com.kwad.components.core.dialog.BaseCard.CardParams cardParams;
    public BaseCard() {
    }
    public KsAdWebView findViewById(int p0) {
        return null;
    }
    public void onBind() {
    }
    public void onCreate() {
    }
    public void onDestroy() {
    }
    public void onUnbind() {
    }
    public static class CardParams extends DownloadTipsParams {
        public ApkDownloadHelper mApkDownloadHelper;
        public CardParams() {
        }
    }
}
