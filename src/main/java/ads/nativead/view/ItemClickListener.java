/*
 * Does the same forwarding for NativeAdView2: each click goes to the controller's ad config as a
 * CLICK action, together with the clicked view.
 */
package ads.nativead.view;

import android.view.View;

import ad.core.container.AdActionType;

public final class ItemClickListener implements View.OnClickListener {

    public final NativeAdView2 controller;

    public ItemClickListener(NativeAdView2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.adConfig.handleClick(AdActionType.ActivityLauncher.AdListener.CLICK, view);
    }
}
