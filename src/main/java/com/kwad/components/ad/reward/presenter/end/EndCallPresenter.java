/*
 * Shows one call-to-action button on the end screen and sends taps on it through the small-app
 * confirmation flow. The screen orientation picks whether the left or the right button is used.
 * onCreate looks up both buttons, onPrepared fills in and shows one of them unless playback has
 * already ended, and onUnbind hides both again. When the confirmation helper calls back with a
 * click, the click is logged with page type 39 and then passed to the shared click handler.
 */
package com.kwad.components.ad.reward.presenter.end;

import android.view.View;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.report.RewardClickReporter;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.helper.AdTextHelper;

import shield.runtime.strings.decoder.impl.StringDecoder;

public final class EndCallPresenter extends BasePresenter
    implements View.OnClickListener, EndViewListener {
  private TextView leftCallButton;
  private TextView rightCallButton;

  /**
   * Logs action code 17 for the ad. It runs each time the buttons are bound, which means once for
   * each onPrepared that gets past the playEnded check.
   */
  private void reportShowLog() {
    AdLog2.reportAction(this.rewardInfo.mAdTemplate, 17, this.rewardInfo.mReportExtData);
  }

  private void bindCallButtons() {
    String callText = AdTextHelper.getCallButtonText(((com.kwad.sdk.mvp.CallerContext) this.rewardInfo).mAdTemplate);
    // An orientation value of 1 uses the left button and any other value uses the right one. Only
    // one button is visible and clickable at a time, and onClick accepts either.
    if (this.rewardInfo.mScreenOrientation == 1) {
      this.rightCallButton.setVisibility(View.GONE);
      this.leftCallButton.setText(callText);
      this.leftCallButton.setVisibility(View.VISIBLE);
      this.leftCallButton.setOnClickListener(this);
    } else {
      this.leftCallButton.setVisibility(View.GONE);
      this.rightCallButton.setText(callText);
      this.rightCallButton.setVisibility(View.VISIBLE);
      this.rightCallButton.setOnClickListener(this);
    }
    reportShowLog();
  }

  @Override
  public final void onBind() {
    super.onBind();
  }

  @Override
  public final void onPrepared() {
    // Once playback has ended, no button is shown and no show log is sent.
    if (this.rewardInfo.playEnded) {
      return;
    }
    bindCallButtons();
  }

  private void reportCallLog() {
    // The touch coordinates come from the root container, so the report carries where the user
    // tapped.
    AdLogParamsBuilder logParams = new AdLogParamsBuilder()
        .setReportSource(this.rewardInfo.mRootContainer.getTouchCoords())
        .setPageType(39);
    RewardClickReporter.reportClick(((com.kwad.sdk.mvp.CallerContext) this.rewardInfo).mAdTemplate,
        StringDecoder.decode(new byte[]{}, 207),
        NativeStringDecoder.decode(new byte[]{}, 70),
        logParams,
        this.rewardInfo.mReportExtData);
  }

  private void notifyAdClick() {
    this.rewardInfo.clickHandler.handleAdClick();
  }

  @Override
  public final void onClick(View view) {
    // Both buttons share this listener, and taps from any other view are ignored.
    if ((view != this.leftCallButton) && (view != this.rightCallButton)) {
      return;
    }
    // With setSkipConfirm(false) the helper handles the confirmation step itself. Logging and
    // click handling run only from the onAdClicked callback, and click scene 1 marks this call
    // button.
    SmallAppConfirmHelper.handleClick(new SmallAppConfirmHelper.AdConfirmData(view.getContext())
        .setAdTemplate(((com.kwad.sdk.mvp.CallerContext) this.rewardInfo).mAdTemplate)
        .setApkDownloadHelper(this.rewardInfo.mApkDownloadHelper)
        .setSkipConfirm(false)
        .setClickScene(1)
        .setAdClickListener(new SmallAppConfirmHelper.AdClickListener() {
          @Override
          public final void onAdClicked() {
            // The click is logged before it is handed to the click handler.
            EndCallPresenter.this.reportCallLog();
            EndCallPresenter.this.notifyAdClick();
          }
        }));
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    this.leftCallButton = ((TextView) findViewById(R.id.ksad_end_left_call_btn));
    this.rightCallButton = ((TextView) findViewById(R.id.ksad_end_right_call_btn));
  }

  @Override
  public final void onUnbind() {
    super.onUnbind();
    // Hides both buttons so that a later bind starts with neither one shown.
    this.leftCallButton.setVisibility(View.GONE);
    this.rightCallButton.setVisibility(View.GONE);
  }
}
