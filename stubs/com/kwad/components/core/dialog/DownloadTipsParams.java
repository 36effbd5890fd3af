// Stand-in for DownloadTipsParams of the ad SDK (package com.kwad.components.core.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.dialog;

import com.kwad.sdk.core.response.model.AdTemplate;

public class DownloadTipsParams {
    public AdTemplate mAdTemplate;
    public com.kwad.components.core.dialog.DownloadTipsParams.MRootContainer mRootContainer;
    public AdDialog tipsDialog;
    public AdDialog.Params webCardInfo;
    public DownloadTipsParams() {
    }
    public static class MRootContainer {
        private DownloadTipsWebCard onClickListener;
        public MRootContainer() {
        }
        public void setOnClickListener(DownloadTipsWebCard onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
