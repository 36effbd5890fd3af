/*
 * Turns the legacy ad view's close click into showing the ad SDK dislike dialog passed in at
 * construction.
 */
package ad.feed.loader;

import app.ad.view.LegacyAdView;
import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeDialogShower implements LegacyAdView.LegacyCloseListener {
    public final TTAdDislike dislikeDialog;

    public DislikeDialogShower(TTAdDislike dis) {
        this.dislikeDialog = dis;
    }

    @Override
    public void onCloseClick() {
        dislikeDialog.showDislikeDialog();
    }
}
