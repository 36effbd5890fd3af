/*
 * Click handler that ends the holder's splash, passing along whether the holder's ad was shown.
 */
package ad.feed.loader;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {

    public final NativeSplashAd holder;

    public ButtonClickListener(NativeSplashAd holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.finishSplash(holder.adShown);
    }
}
