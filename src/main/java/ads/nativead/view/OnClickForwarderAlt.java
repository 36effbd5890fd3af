/*
 * Click listener that forwards each click to the AdTemplateView's ad config as a CLICK action,
 * passing along the clicked view.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class OnClickForwarderAlt implements View.OnClickListener {
    public final AdTemplateView templateView;

    public OnClickForwarderAlt(AdTemplateView adTemplateView) {
        this.templateView = adTemplateView;
    }

    @Override
    public final void onClick(View view) {
        AdTemplateView nativeTemplateView = this.templateView;
        nativeTemplateView.adConfig.dispatchAction(AdActionType.Click.Target.CLICK, view);
    }
}
