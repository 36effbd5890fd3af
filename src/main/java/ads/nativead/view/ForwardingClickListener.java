/*
 * Forwards every click on the view it is attached to into the presenter's ad config as a CLICK
 * action, passing along the clicked view.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class ForwardingClickListener implements View.OnClickListener {

    public final AdTemplateView presenter;

    public ForwardingClickListener(AdTemplateView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.adConfig.handleClick(AdActionType.ActivityLauncher.AdListener.CLICK, view);

    }
}
