/*
 * Click listener that forwards each click to the template view's ad config as a CLICK action,
 * passing along the clicked view.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class OnClickForwarder implements View.OnClickListener {
    public final NativeTemplateView templateView;

    @Override
    public final void onClick(View view) {
        NativeTemplateView nativeTemplateView = this.templateView;
        nativeTemplateView.adConfig.dispatchAction(AdActionType.Click.Target.CLICK, view);
    }

    public OnClickForwarder(NativeTemplateView nativeTemplateView) {
        this.templateView = nativeTemplateView;
    }
}
