/*
 * Forwards clicks into its ad view's adConfig.handleClick; despite the icon name, they are
 * reported as CONTENT-area clicks, not as icon clicks.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class IconClickListener implements View.OnClickListener {

    public final AdTemplateView adView;

    public IconClickListener(AdTemplateView adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        this.adView.adConfig.handleClick(AdActionType.ClickInfo.Area.CONTENT, view);
    }
}
