/*
 * Controls the end screen's close button, which fades in after a configurable delay. Tapping it
 * either closes an open playable or ends the reward flow. onBind reads whether closing is delayed
 * for this ad. onPrepared either shows the button at once or posts showCloseTask on the UI thread,
 * and onUnbind hides the button and cancels any task still pending. The task checks the activity
 * first, so it does nothing once the activity is gone or finishing.
 */
package com.kwad.components.ad.reward.presenter.end;

import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.PlayableController;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdBehaviorHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.utils.IoUtils;

import shield.runtime.logging.helper.StringBuilderHelper;
import shield.runtime.strings.decoder.impl.StringDecoder;

public final class EndClosePresenter extends BasePresenter
    implements View.OnClickListener, EndViewListener {
  private View closeButton;
  /**
   * Read from the ad info in onBind. Together with hasReward it decides whether the button stays
   * hidden.
   */
  private boolean isCloseDelayed;
  private final Runnable showCloseTask = new Runnable() {
    @Override
    public final void run() {
      if ((EndClosePresenter.this.getActivity() == null) || (EndClosePresenter.this.getActivity().isFinishing()))
        return;
      EndClosePresenter.this.showCloseWithAnimation();
    }
  };

  private void showCloseWithAnimation() {
    String tag = NativeStringDecoder.decode(new byte[]{}, 234);
    StringBuilderHelper.appendAndLog(new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 222)).append(this.rewardInfo.hasReward)
        .append(StringDecoder.decode(new byte[]{}, 23)), this.isCloseDelayed, tag);
    // When the reward has been earned and closing is delayed, the button stays hidden. In each of
    // the other three combinations it fades in.
    if ((this.rewardInfo.hasReward) && (this.isCloseDelayed))
      return;
    this.closeButton.setVisibility(View.VISIBLE);
    // The button starts fully transparent and animates to full opacity over 500 ms.
    this.closeButton.setAlpha(0.0F);
    this.closeButton.animate().alpha(1.0F).setDuration(500L).start();
  }

  @Override
  public final void onBind() {
    super.onBind();
    this.isCloseDelayed = AdBehaviorHelper.isCloseDelayed(AdTemplateHelper.getAdInfo(((com.kwad.sdk.mvp.CallerContext) this.rewardInfo).mAdTemplate));
  }

  @Override
  public final void onPrepared() {
    if (this.rewardInfo.playEnded)
      return;
    long closeDelay = this.rewardInfo.closeDelay;
    // A delay of zero runs the task right away on the current thread instead of posting it.
    if (closeDelay == 0L) {
      this.showCloseTask.run();
      return;
    }
    IoUtils.runOnUiThreadDelay(this.showCloseTask, closeDelay);
  }

  @Override
  public final void onClick(View view) {
    if (view == this.closeButton) {
      PlayableSource playableSource = this.rewardInfo.getPlayableSource();
      if (playableSource != null) {
        // For these four playable sources the tap only closes the playable and returns without
        // calling onPlayTimeout. For a null source or any other source it goes on to
        // onPlayTimeout.
        if ((playableSource.equals(PlayableSource.PENDANT_CLICK_NOT_AUTO)) || (playableSource.equals(PlayableSource.PENDANT_CLICK_AUTO)) || (playableSource.equals(PlayableSource.PENDANT_AUTO)) || (playableSource.equals(PlayableSource.ACTIONBAR_CLICK))) {
          PlayableController.getInstance().closePlayable();
          return;
        }
      }
      RewardFlowHelper.onPlayTimeout(this.rewardInfo);
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    View view = findViewById(R.id.ksad_end_close_btn);
    this.closeButton = view;
    view.setOnClickListener(this);
  }

  @Override
  public final void onUnbind() {
    super.onUnbind();
    this.closeButton.setVisibility(View.GONE);
    // Cancels a show still pending from onPrepared, so it cannot make the button visible after
    // unbinding.
    IoUtils.removeCallbacks(this.showCloseTask);
  }
}
