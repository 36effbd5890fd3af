// Stand-in for ConfirmPageBase of the ad SDK (package com.kwad.components.core.confirm), which no registry serves: a
// confirm-page presenter bound to the click being confirmed and the dialog showing it.
package com.kwad.components.core.confirm;

import android.app.DialogFragment;

import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.Presenter;

public class ConfirmPageBase extends Presenter {
    public Holder mHolder;
    public AdInfo mAdInfo;

    public static class Holder {
        public final SmallAppConfirmHelper.AdConfirmData confirmData;
        public final DialogFragment dialog;

        public Holder(SmallAppConfirmHelper.AdConfirmData confirmData, DialogFragment dialog) {
            this.confirmData = confirmData;
            this.dialog = dialog;
        }
    }

    @Override
    protected void attachContext(Object context) {
        if (context instanceof Holder) {
            mHolder = (Holder) context;
            mAdInfo = AdTemplateHelper.getAdInfo(mHolder.confirmData.getAdTemplate());
        }
    }

    @Override
    public void onBind() {
        refreshContent();
    }

    public void refreshContent() {
    }
}
