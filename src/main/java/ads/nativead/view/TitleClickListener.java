/*
 * Forwards every click on the view it is attached to into its ad view's adConfig.handleClick,
 * reported as a CONTENT-area click.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class TitleClickListener implements View.OnClickListener {

    public final NativeAdView2 adView;

    public TitleClickListener(NativeAdView2 adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        this.adView.adConfig.handleClick(AdActionType.ClickInfo.Area.CONTENT, view);
    }
}
