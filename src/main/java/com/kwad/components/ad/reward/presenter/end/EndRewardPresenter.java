/*
 * Manages the end screen's reward icon and the deep-task text for install or activate tasks.
 * onBind registers a listener with the shared reward-verify dispatcher and shows the icon layout,
 * plus the deep-task view when the ad calls for it. onUnbind removes that listener and hides all
 * three views. onPrepared chooses between setting the deep-task text and showing the clickable
 * reward icon. Taps on the icon or its layout go through the small-app confirmation flow; once
 * confirmed, they are logged with page type 41 and passed to the click handler.
 */
package com.kwad.components.ad.reward.presenter.end;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.report.RewardClickReporter;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;

public final class EndRewardPresenter extends BasePresenter
    implements View.OnClickListener, EndViewListener {
  /**
   * Read by index: 0 when the flow does not auto-finish, 1 when it does, and 2 after the reward is
   * verified.
   */
  private static final String[] rewardTexts = new String[]{};
  private ViewGroup deepTaskView;
  private TextView deepTaskCountDown;
  private ViewGroup rewardIconLayout;
  private ImageView rewardIcon;
  /**
   * The dispatcher calls this when the reward is verified. It swaps the deep-task text only if the
   * ad calls for the deep task.
   */
  private final RewardVerifyListener mRewardVerifyListener =
      new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
          if (RewardPageInfo.shouldShowDeepTask(((com.kwad.sdk.mvp.CallerContext) EndRewardPresenter.this.rewardInfo).mAdTemplate))
            EndRewardPresenter.this.showCountDownText();
        }
      };

  private void registerRewardVerify() {
    // Added in onBind and removed in onUnbind, so each bind registers the listener exactly once.
    com.kwad.components.ad.reward.RewardVerifyDispatcher.getInstance().addListener(this.mRewardVerifyListener);
    this.rewardIconLayout.setVisibility(View.VISIBLE);
    // The values 0 and 8 are View.VISIBLE and View.GONE.
    this.deepTaskView.setVisibility(RewardPageInfo.shouldShowDeepTask(((com.kwad.sdk.mvp.CallerContext) rewardInfo).mAdTemplate) ? 0 : 8);
  }

  private void showRewardIcon() {
    ImageView imageView = this.rewardIcon;
    // The icon and its layout both get this presenter as their click listener, which matches the
    // two views onClick accepts.
    if (imageView != null) {
      imageView.setVisibility(View.VISIBLE);
      this.rewardIcon.setOnClickListener(this);
    }
    ViewGroup viewGroup = this.rewardIconLayout;
    if (viewGroup != null) {
      viewGroup.setOnClickListener(this);
      this.rewardIconLayout.setVisibility(View.VISIBLE);
    }
  }

  private void showCountDownText() {
    this.deepTaskCountDown.setText(this.rewardTexts[2]);
  }

  private void notifyAdClick() {
    AdLogParamsBuilder logParams = new AdLogParamsBuilder()
        .setReportSource(this.rewardInfo.mRootContainer.getTouchCoords())
        .setPageType(41);
    // Both string arguments are null here, while EndCallPresenter passes two strings in the same
    // positions.
    RewardClickReporter.reportClick(this.rewardInfo.mAdTemplate,
        null,
        null,
        logParams,
        this.rewardInfo.mReportExtData);
    // The click is logged before the shared click handler runs.
    this.rewardInfo.clickHandler.handleAdClick();
  }

  @Override
  public final void onBind() {
    super.onBind();
    registerRewardVerify();
  }

  @Override
  public final void onPrepared() {
    // After playback ends, the only change is hiding the deep-task view, and only when the ad's
    // landing page is available.
    if (this.rewardInfo.playEnded) {
      if (AdInfoHelper.isLandingPageAvailable(AdTemplateHelper.getAdInfo(this.rewardInfo.mAdTemplate))) {
        this.deepTaskView.setVisibility(View.GONE);
      }
      return;
    }
    // Install and activate deep tasks get the countdown text instead of the icon, set only while
    // the icon is not ready. For example, autoFinish true picks index 1 and false picks index 0.
    if ((RewardPageInfo.isInstallDeepTask(this.rewardInfo.mAdTemplate)) || (RewardPageInfo.isActivateDeepTask(((com.kwad.sdk.mvp.CallerContext) this.rewardInfo).mAdTemplate))) {
      if (this.rewardInfo.isIconReady())
        return;
      this.deepTaskCountDown.setText(this.rewardInfo.autoFinish ? this.rewardTexts[1] : this.rewardTexts[0]);
      return;
    }
    // Other ads show the clickable icon only once it is ready.
    if (!this.rewardInfo.isIconReady())
      return;
    showRewardIcon();
  }

  @Override
  public final void onClick(View view) {
    if ((view != this.rewardIcon) && (view != this.rewardIconLayout)) {
      return;
    }
    // Click scene 2 marks this as the reward icon tap. Logging and click handling run only from
    // the onAdClicked callback.
    SmallAppConfirmHelper.handleClick(new SmallAppConfirmHelper.AdConfirmData(view.getContext())
        .setAdTemplate(((com.kwad.sdk.mvp.CallerContext) this.rewardInfo).mAdTemplate)
        .setApkDownloadHelper(this.rewardInfo.mApkDownloadHelper)
        .setSkipConfirm(false)
        .setClickScene(2)
        .setAdClickListener(new SmallAppConfirmHelper.AdClickListener() {
          @Override
          public final void onAdClicked() {
            EndRewardPresenter.this.notifyAdClick();
          }
        }));
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    this.rewardIconLayout = ((ViewGroup) findViewById(R.id.ksad_end_reward_icon_layout));
    this.rewardIcon = ((ImageView) findViewById(R.id.ksad_end_reward_icon));
    this.deepTaskView = ((ViewGroup) findViewById(R.id.ksad_detail_reward_deep_task_view_playend));
    this.deepTaskCountDown = ((TextView) findViewById(R.id.ksad_reward_deep_task_count_down_playend));
  }

  @Override
  public final void onUnbind() {
    super.onUnbind();
    // Removes the listener added in onBind, so the dispatcher no longer calls into this presenter
    // after unbinding.
    com.kwad.components.ad.reward.RewardVerifyDispatcher.getInstance().removeListener(this.mRewardVerifyListener);
    this.rewardIconLayout.setVisibility(View.GONE);
    this.rewardIcon.setVisibility(View.GONE);
    this.deepTaskView.setVisibility(View.GONE);
  }
}
