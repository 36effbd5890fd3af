/*
 * Shows a full-screen ad looked up by an integer id from the launching Intent, and lets the user
 * dismiss it with a button after a fixed delay. onCreate reads the id, finishes at once when it is
 * missing, fetches the ad data from NativeBridge and hands it to a NativeBannerAdView, whose
 * listener places the rendered view and a bottom view into the layout. startCountdown then runs a
 * ring countdown and, after the same 15-second span, swaps it for a close button. Tapping that
 * button closes the ad, marks the same id closed in AdManager2 and finishes the activity.
 */
package com.jalnerex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.ixletro.view.RingCountdownTimerView;
import com.pay.widget.holder.ViewHolder;

import sdk.ads.core.manager.AdListener;
import ad.core.container.AdManager2;
import ad.core.container.NativeBridge;
import ads.nativead.view.NativeBannerAdView;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import sdk.text.codec.util.core.StringDecoder;

public class SplashAdActivity extends Activity {
    private static final String TAG = SplashAdActivity.class.getSimpleName();
    private NativeBannerAdView adManager;
    private AdInfo2 adInfo;
    private LinearLayout adContainer;
    private LinearLayout bottomContainer;
    private RingCountdownTimerView countdownView;
    private ImageView closeButton;
    private int adId;
    public ViewHolder.Callback holderCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 243));
        setContentView(R.layout.y7t);
        // The extra defaults to -1, so an absent id takes the early-exit branch below.
        adId = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, 49), -1);
        if (adId == -1) {
            LogUtils.logToFile(TAG, NativeStringDecoder.decode(new byte[]{}, 77));
            finish();
            return;
        }
        // The fetched value is cast to AdInfo2 without a check; the same adId is used again on
        // close to look the ad up in AdManager2.
        adInfo = (AdInfo2) NativeBridge.getInstance().fetchValue(adId);
        adManager = new NativeBannerAdView(this, adInfo);
        adContainer = findViewById(R.id.oav);
        bottomContainer = findViewById(R.id.b8w);
        countdownView = findViewById(R.id.g2q);
        closeButton = findViewById(R.id.d4x);
        adManager.showAd(new AdListener() {

            @Override
            public Activity getActivity() {
                return SplashAdActivity.this;
            }

            @Override
            public void onViewEvent(View view, String event) {
                // Keeps the view's own layout params when it has any; otherwise the view fills its
                // container in both directions.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) {
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                view.setLayoutParams(lp);
                // Clearing both containers first means a repeated event replaces the previous
                // views instead of stacking new ones beside them.
                adContainer.removeAllViews();
                adContainer.addView(view);
                bottomContainer.removeAllViews();
                bottomContainer.addView(adManager.getBottomView());
            }
        });
        startCountdown();
    }

    @Override
    public void onBackPressed() {
        // disable back key
    }

    private void startCountdown() {
        // One length drives both the delay before the close button appears and the ring's
        // duration, so the two end together: 15000 ms is 15 seconds.
        long closeLength = 15000L;
        MainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.GONE);
            }
        }, closeLength);
        countdownView.setVisibility(View.VISIBLE);
        // Queued on the view itself, so the duration is set and the ring started once the view is
        // attached, after onCreate returns.
        countdownView.post(new Runnable() {
            @Override
            public void run() {
                countdownView.durationMillis = closeLength;
                countdownView.start();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from closing or from the lookup is printed and the activity stays
                // open, because finish comes last inside the try.
                try {
                    if (adManager != null) {
                        adManager.closeAd();
                        AdManager2.getInstance().getAdById(adId).markClosed();
                        // Clearing the field after a successful close makes further taps do
                        // nothing.
                        adManager = null;
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
