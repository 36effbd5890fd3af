/*
 * Shows a tail frame over the reward video when playback ends, unless a ready end card takes its
 * place, and restores the video view on teardown. onCreate looks up the tail frame and video
 * views. onBind registers a play-end page listener, a reward-verify listener and a web-view result
 * listener, and builds the native end card; onUnbind removes them and tears the frame down. The
 * frame is initialised lazily through ensureTailFrameShown, from either the reward-verify or the
 * play-end path. The web-view result flag mVerifySuccess feeds the play-end decision.
 */
package com.kwad.components.ad.reward.presenter.playend;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.encoded.strings.decode.ByteStringDecoder;
import com.kwad.components.ad.endcard.EndCardLoader;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.RewardVerifyDispatcher;
import com.kwad.components.ad.reward.apkinfo.NativeEndCard;
import com.kwad.components.ad.reward.listener.BasePlayEndPageListener;
import com.kwad.components.ad.reward.listener.PlayEndPageListener;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.monitor.RewardMonitor;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.report.RewardReporter;
import com.kwad.components.ad.reward.widget.tailframe.TailFrameListener;
import com.kwad.components.ad.reward.widget.tailframe.TailFrameView;
import com.kwad.components.core.playable.PlayableManager;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.webview.jshandler.WebViewResultHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.helper.EndCardHelper;
import com.kwad.sdk.core.response.model.AdInfo;

import textcodec.strings.builder.helper.StringBuilderHelper;
import textcodec.strings.decode.bytes.StringDecoder;

public final class TailFramePresenter extends BasePresenter implements WebViewResultHandler.WebViewResultListener{
   private TailFrameView mTailFrameView;
    private DetailVideoView mDetailVideoView;
    private NativeEndCard mEndCardPresenter;
    /**
     * Set to true after the first init and never cleared here, so later ensureTailFrameShown calls
     * skip init.
     */
    private volatile boolean mTailFrameLoaded;
    private AdInfo mAdInfo;
   private Drawable mVideoBackground;

   /**
    * True only when onPlayEndPageShow chose the tail frame over a ready end card; onUnbind uses it
    * to decide whether to destroy the frame.
    */
   private boolean mPlayEndShown;
   private boolean mVerifySuccess = false;

   @Nullable
   private EndCardLoader mLoadResult;

    /**
     * Integer.MIN_VALUE marks "not recorded"; onUnbind restores width and gravity only when they
     * differ from it.
     */
    private int mOriginalWidth = Integer.MIN_VALUE;
   private int mOriginalGravity = Integer.MIN_VALUE;


  /**
   * Initialises the frame even if play-end was never reached, but refreshes its content only when
   * RewardPageInfo allows it for this template.
   */
  private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
            ensureTailFrameShown();
            if (mTailFrameView != null) {
                if (RewardPageInfo.shouldRefreshTailFrame(mAdTemplate)) {
                    mTailFrameView.onRewardVerify();
                }
            }
        }
    };

    private PlayEndPageListener mPlayEndPageListener = new BasePlayEndPageListener() {
        @Override
        public final void onPlayEndPageShow() {
            // Bails out when play-end is not forced, verification succeeded and the caller context
            // disallows play-end; e.g. forced=false, verified=true, allowed=false returns, while
            // forced=true always continues.
            if (!AdTemplateHelper.isPlayEndForced(mAdTemplate) && mVerifySuccess && !mCallerContext.isPlayEndAllowed()) {
                return;
            }

           // Does nothing if another listener already handled play-end or it is disabled.
           if (!mCallerContext.playEndHandled && !mCallerContext.playEndDisabled) {
                mPlayEndShown = true;
                // A ready end card takes the place of the tail frame
                if (mLoadResult != null && mLoadResult.isReady()) {
                  mPlayEndShown = false;
                }
                // Tells other parts of the caller context that the frame was skipped because the
                // end card was ready.
                mCallerContext.tailFrameSkipped = !mPlayEndShown;
                if (mPlayEndShown) {
                    if (mCallerContext.endCardLoader != null) {
                        // The elapsed time is measured from the end card loader's load time, so
                        // this report is only sent when a loader exists.
                        RewardMonitor.reportPlayEndShow(mCallerContext.mAdTemplate, mCallerContext.monitorScene, ByteStringDecoder.decodeString(new byte[]{}, 192), EndCardHelper.getEndCardUrl(mAdTemplate), System.currentTimeMillis() - mCallerContext.endCardLoader.getLoadTime(), 1);
                    }
                    showTailFrame();
                }
            }
       }


          @Override
            public final int getPriority() {
             return -1;
          }
    };

    /**
     * Initialises the frame first, so the listener and visibility apply to an inited view; clicks
     * are routed to reportTailFrameAction.
     */
    private void showTailFrame() {
        ensureTailFrameShown();
        mTailFrameView.setTailFrameListener(new TailFrameListener() {
            @Override
           public final void onTailFrameClick(boolean z) {
              reportTailFrameAction(z);
           }
        });
        mTailFrameView.setVisibility(View.VISIBLE);

    }

  /**
   * Null layout params leave the width unchanged.
   */
  private void applyVideoWidth(int videoWidth) {
        ViewGroup.LayoutParams layoutParams = mDetailVideoView.getLayoutParams();
      if (layoutParams != null) {
            layoutParams.width = videoWidth;
            mDetailVideoView.setLayoutParams(layoutParams);
            }
    }
    private void ensureTailFrameShown() {
         if (mTailFrameLoaded) {
             return;
          }
           loadTailFrame();
    }

    private void loadTailFrame() {
        Logger2.d(ByteStringDecoder.decodeString(new byte[]{}, 129), ByteStringDecoder.decodeString(new byte[]{}, 57));

        // Passes whether the screen orientation value is 0 and whether the ad material is taller
        // than wide.
        mTailFrameView.init(getContext(), mCallerContext.mScreenOrientation == 0, isVerticalMaterial());
        mTailFrameLoaded = true;
    }

    /**
     * Runs only if the frame was shown. It ensures init before destroy, then hides the frame and
     * the native end card. It needs onBind to have created mEndCardPresenter.
     */
    private void updateTailFrame() {
        if (mPlayEndShown) {
           ensureTailFrameShown();
            mTailFrameView.destroy();
            mTailFrameView.setVisibility(View.GONE);
            mEndCardPresenter.hide();

        }
    }

    /**
     * Compares the first material's size: 1080x1920 gives true, and a square 1080x1080 gives
     * false.
     */
    private boolean isVerticalMaterial() {
      AdInfo.AdMaterialInfo.MaterialFeature materialFeature = AdInfoHelper.getFirstMaterialFeature(mAdInfo);
        if (materialFeature.height > materialFeature.width) {
            return true;
       }
        return false;
   }


    /**
     * mAdInfo is read here because isVerticalMaterial needs it during the first init. mLoadResult
     * keeps the end card loader as it is at bind time. If the view stub is still present the end
     * card inflates into it; otherwise it uses the existing end card root.
     */
    @Override
    public final void onBind() {
        super.onBind();

        PlayableManager playableManager = mCallerContext.playableManager;
        if (playableManager != null) {
            playableManager.addResultListener(this);
        }
        mAdInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
        mLoadResult = mCallerContext.endCardLoader;
        mCallerContext.addPlayEndPageListener(mPlayEndPageListener);
        RewardVerifyDispatcher.getInstance().addListener(mRewardVerifyListener);
        mTailFrameView.setCallerContext(mCallerContext);
       ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_playend_native_jinniu);
       if (viewStub != null) {
            mEndCardPresenter = new NativeEndCard(mCallerContext, viewStub);
            return;
        }
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.ksad_reward_jinniu_end_card_root);
        mEndCardPresenter = new NativeEndCard(mCallerContext, viewGroup);
    }

    /**
     * Enables LayoutTransition.CHANGING (type 4) on the video view, so its size changes animate.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        mTailFrameView = (TailFrameView) findViewById(R.id.ksad_video_tail_frame);
       mDetailVideoView = (DetailVideoView) findViewById(R.id.ksad_video_player);
       if (mDetailVideoView.getLayoutTransition() != null) {
            mDetailVideoView.getLayoutTransition().enableTransitionType(4);
        }

   }

  /**
   * The reward-verify and web-view listeners are removed before the frame is destroyed, so their
   * callbacks stop reaching it during teardown.
   */
  @Override
  public final void onUnbind() {
        super.onUnbind();
        PlayableManager playableManager = mCallerContext.playableManager;
       if (playableManager != null) {
          playableManager.removeResultListener(this);
        }
       RewardVerifyDispatcher.getInstance().removeListener(mRewardVerifyListener);

      updateTailFrame();

       mCallerContext.removePlayEndPageListener(mPlayEndPageListener);
        if (mDetailVideoView != null) {
          // Gravity is restored only if a value was recorded.
          if (mOriginalGravity != Integer.MIN_VALUE) {
                mDetailVideoView.updateTextureViewGravity(mOriginalGravity);
            }
           // The built text is not used
           String suffix = StringDecoder.decode(new byte[]{}, 153);
           StringBuilderHelper.append(new StringBuilder(StringDecoder.decode(new byte[]{}, 150)), mOriginalWidth, suffix);
            if (mOriginalWidth != Integer.MIN_VALUE) {
                applyVideoWidth(mOriginalWidth);
            }
           // Puts back the saved background if one was kept.
           if (mVideoBackground != null) {
                mDetailVideoView.setBackground(mVideoBackground);
           }
        }
    }

 @Override
 public final void onWebViewResult(WebViewResultHandler.JsCallResult jsCallResult) {
        // Stores the result that onPlayEndPageShow checks when deciding whether to show the frame.
        this.mVerifySuccess = jsCallResult.isSuccess();
  }


     private void reportTailFrameAction(boolean z) {
        // Reports the click with touch coordinates from the root container and page type 2 when z
        // is true, 153 otherwise, then notifies the click callback after reporting.
        RewardReporter.reportAdClick(mAdTemplate, StringDecoder.decode(new byte[]{}, 84), null, new AdLogParamsBuilder().setReportSource(mCallerContext.mRootContainer.getTouchCoords()).setPageType(z ? 2 : 153), mCallerContext.mReportExtData);
        mCallerContext.adClickCallback.onAdClick();
    }




}
