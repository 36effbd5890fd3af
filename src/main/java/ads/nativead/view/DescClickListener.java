/*
 * Forwards every click on the view it is attached to into its ad view's adConfig.handleClick,
 * reported as a click on the DESC area.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class DescClickListener implements View.OnClickListener {

    public final NativeTemplateView adView;

    public DescClickListener(NativeTemplateView adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        this.adView.adConfig.handleClick(AdActionType.ClickInfo.Area.DESC, view);
    }
}
