/*
 * Shows or hides the full-screen action bar view of a splash ad, based on the ad info, and turns
 * that bar's callbacks into splash actions. onCreate looks up the bar, and onBind must come after
 * it because it uses the bar without a null check. When the bar is shown, a ShakeDetector is built
 * with the bar and this presenter as its ViewClickCallback. The full-screen-enabled flag from the
 * template is cached on bind and later decides whether ad-info clicks do anything.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.view.View;

import com.kwad.components.ad.splashscreen.SplashHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.AdTemplateUtils;
import com.kwad.sdk.widget.ShakeDetector;
import com.kwad.sdk.widget.ViewClickCallback;
import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.runtime.codec.core.impl.StringDecoder;
import strings.runtime.logging.support.LogHelper;

/**
 * 全屏 actionbar
 */
public final class FullScreenActionBarPresenter extends SplashBasePresenter
        implements ViewClickCallback {
    private View fullScreenActionBar;
    private boolean adTemplateFlag;

    @Override
    public final void onBind() {
        super.onBind();
        if (splashContext == null) {
            return;
        }
        // Cached here so onAdInfoClick can read it later without going back to the template.
        adTemplateFlag = AdTemplateUtils.isFullScreenEnabled(splashContext.mAdTemplate);
        boolean shouldShow = SplashHelper.shouldShowFullScreen(AdTemplateHelper
                .getAdInfo(splashContext.mAdTemplate));
        fullScreenActionBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        if (shouldShow) {
            // The detector is not kept in a field; it only gets the bar, its context and this
            // callback.
            new ShakeDetector(fullScreenActionBar.getContext(),
                    fullScreenActionBar, this);
        }
    }

    @Override
    public final void onFullScreenClick(View view) {
        // Full-screen clicks always perform an action, with code 53.
        splashContext.performAction(1, view.getContext(), 53, 2);
    }

    @Override
    public final void onAdInfoClick(View view) {
        String tag = NativeStringDecoder.decode(new byte[]{}, 3);
        LogHelper.logFlag(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 110)),
                adTemplateFlag, tag);
        // Ad-info clicks perform an action with code 153 only when the template enabled full
        // screen; otherwise they are only logged.
        if (adTemplateFlag) {
            splashContext.performAction(1, view.getContext(), 153, 2);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        fullScreenActionBar = findViewById(R.id.ksad_splash_actionbar_full_screen);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
