/*
 * Shows an app-download info card on a reward ad page and grants the reward once the advertised
 * app is installed and the user has spent long enough outside the page. onBind creates the reward
 * task group, builds the native and web-view cards, and registers for foreground/background
 * changes, reward-verify events and app installs; onUnbind removes these registrations. An install
 * of the matching package marks the task group's view step complete. On return to the foreground,
 * the time spent in the background decides whether the duration step also completes and the reward
 * fires. mBackgroundTime is the state that links the install, background and foreground callbacks.
 */
package com.kwad.components.ad.reward.presenter.apkinfo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.components.ad.reward.apkinfo.ApkInfoAreaH5Card;
import com.kwad.components.ad.reward.apkinfo.ApkInfoCard;
import com.kwad.components.ad.reward.apkinfo.ApkInfoCardH5;
import com.kwad.components.ad.reward.apkinfo.CardTextUpdateListener;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.reward.listener.RewardVerifyListener;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.components.ad.reward.task.RewardTaskFactory;
import com.kwad.components.ad.reward.task2.RewardTaskGroup;
import com.kwad.sdk.R;
import com.kwad.sdk.app.AppInstallListener;
import com.kwad.sdk.app.AppInstallMonitor;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.ActivityCallbackAdapter;
import com.kwad.sdk.core.lifecycle.ActivityCallbackManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInteractionHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.handler.callback.WebCardCallback;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ToastUtil;
import com.kwad.sdk.utils.ViewUtil;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.kwad.sdk.widget.ViewGestureListener;

import codec.support.strings.text.core.StringDecoder;
import codec.support.builder.util.StringBuilderHelper;

public final class RewardApkInfoPresenter extends BasePresenter implements ApkInfoCard.InstallClickListener, AppInstallListener, WebCardCallback, ViewGestureListener {
    private static float sRatio = 0.4548105f;
    private AdInfo mAdInfo;
    @Nullable
    private ApkInfoAreaH5Card mApkInfoH5Presenter;
    private ViewGroup mApkInfoCardContainer;
    private ApkInfoCardH5 mCardH5Presenter;
    private ApkInfoCard mCardNativePresenter;
    private RewardTaskGroup mVerifyHelper;
    @Nullable
    private ApkInfoCard mNativePresenter;
    @Nullable
    private ViewGroup mApkInfoArea;

    /**
     * Default wait in seconds; onBind replaces it with the configured value before any timing is
     * checked.
     */
    private int mRewardDelaySeconds = 15;

    /**
     * Time in milliseconds when the page went to the background after the install step finished;
     * -1 means no time has been recorded, and isRewardTimeUp then returns false.
     */
    private long mBackgroundTime = -1L;
    /**
     * Set only after the success toast, so that toast appears at most once while the not-yet toast
     * can repeat.
     */
    private boolean mToastShown = false;

    /**
     * True means the page came to the foreground, false means it went to the background. Only the
     * foreground path can grant the reward.
     */
    private void handleForegroundChange(boolean z) {
        // Runs the task group's install check before isViewCompleted is read, so the branch below
        // sees the current install state.
        RewardTaskGroup.checkInstalled(this.mVerifyHelper, getContext(), this.mRewardPageInfo.mAdTemplate);
        if (!this.mVerifyHelper.isViewCompleted()) {
            if (z) {
                // The install step is not done yet, so the user is shown the not-yet toast on
                // return.
                showRewardToast(false);
            }
        } else if (z) {
            boolean isRewardTimeUp = isRewardTimeUp();
            if (isRewardTimeUp) {
                RewardTaskGroup rewardTaskGroup = this.mVerifyHelper;
                if (rewardTaskGroup != null) {
                    rewardTaskGroup.markDurationCompleted();
                    // Notifies the shared reward-verify listeners, which include
                    // mRewardVerifyListener and so reset the cards, and then the page's own reward
                    // listener.
                    TemplateUtils.getInstance().notifyRewardVerify();
                    this.mRewardPageInfo.mAdRewardListener.onRewardVerify();
                }
            }
            // Still runs when the time is not up, so the user gets the shorter-stay message
            // instead.
            showRewardToast(isRewardTimeUp);
        } else {
            // Remember when the app went to the background
            this.mBackgroundTime = System.currentTimeMillis();
        }
    }

    /**
     * Resets the app cards after a reward is verified. The upper card resets only when the
     * template asks for it, but the optional area card always resets.
     */
    private final RewardVerifyListener mRewardVerifyListener = new RewardVerifyListener() {
        @Override
        public final void onRewardVerify() {
            if (mCardNativePresenter != null && RewardPageInfo.shouldResetNativeCard(mRewardPageInfo.mAdTemplate)) {
                mCardNativePresenter.resetCard();
            }
            if (mNativePresenter != null) {
                mNativePresenter.resetCard();
            }
        }
    };

    /**
     * Inflates and wires the upper app-info card. It has a native card for display and an H5 card
     * loaded in a web view, and both share the page's download helper.
     */
    private void bindApkInfoCard(AdBaseFrameLayout adBaseFrameLayout) {
        getContext();
        // When the card cannot be inflated, the stub is left alone and no card fields are set.
        if (!ViewUtil.canInflateApkInfoCard()) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 15), NativeStringDecoder.decode(new byte[]{}, 188));
            return;
        }
        ((ViewStub) findViewById(R.id.ksad_reward_apk_info_stub)).inflate();
        this.mApkInfoCardContainer = (ViewGroup) findViewById(R.id.ksad_reward_apk_info_card_native_container);
        this.mApkInfoCardContainer.setClickable(true);
        // Routes clicks and slides on the container to onViewClick and onViewSlide.
        new ViewGestureHelper(this.mApkInfoCardContainer, this);
        KSFrameLayout kSFrameLayout = (KSFrameLayout) findViewById(R.id.ksad_reward_apk_info_card_root);
        kSFrameLayout.setRadius(getContext().getResources().getDimension(R.dimen.ksad_reward_apk_info_card_step_icon_radius));
        final float dimension = this.getContext().getResources().getDimension(R.dimen.ksad_reward_apk_info_card_height);
        kSFrameLayout.post(new AsyncTask2() {
            @Override
            public final void doTask() {
                kSFrameLayout.getHeight();
            }
        });
        this.mApkInfoCardContainer = (ViewGroup) findViewById(R.id.ksad_reward_apk_info_card_native_container);
        this.mCardNativePresenter = new ApkInfoCard(this.mApkInfoCardContainer);
        this.mCardNativePresenter.bindDownloadHelper(this.mRewardPageInfo.mApkDownloadHelper);
        this.mCardNativePresenter.setClickListener(this);
        this.mCardNativePresenter.bindTemplate(this.mRewardPageInfo.mAdTemplate, false);
        this.mCardH5Presenter = new ApkInfoCardH5((KsAdWebView) findViewById(R.id.ksad_reward_apk_info_card_h5), this.mApkInfoCardContainer, this.mRewardPageInfo.mApkDownloadHelper, this);
        // Copies the H5 card's button text and its number into the native card's start text, so
        // the native card mirrors the web card.
        this.mCardH5Presenter.setTextUpdateListener(new CardTextUpdateListener() {
            @Override
            public final void onTextUpdate(String str, int i) {
                int status = AdTemplateHelper.getAdInfo(mRewardPageInfo.mAdTemplate).status;
                String suffix = NativeStringDecoder.decode(new byte[]{}, 43);
                StringBuilderHelper.append(new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 199)), status, suffix);
                mCardNativePresenter.updateStartText(str, i);
            }
        });
        this.mCardH5Presenter.bind(this.mRewardPageInfo.mAdTemplate, adBaseFrameLayout);
    }

    /**
     * A true argument selects the success message and a false argument selects the not-yet
     * message. Nothing is shown once the success toast has been seen.
     */
    private void showRewardToast(boolean z) {
        StringBuilder sb = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 151));
        sb.append(this.mToastShown);
        sb.append(StringDecoder.decode(new byte[]{}, 40));
        sb.append(z);
        Logger2.d(StringDecoder.decode(new byte[]{}, 65), sb.toString());
        if (!this.mToastShown) {
            String str = z ? StringDecoder.decode(new byte[]{}, 34) : NativeStringDecoder.decode(new byte[]{}, 134);
            ToastUtil.showToast(getContext(), str, 0);
            if (z) {
                this.mToastShown = true;
            }
        }
    }

    /**
     * Passes 1 for a click and 153 for a slide as the third argument of the page's click handler.
     */
    private void reportApkInfoClick(boolean z) {
        int i = z ? 1 : 153;
        this.mRewardPageInfo.handleAdClick(1, getContext(), i, 1);
    }

    // Whether the app stayed in the background longer than the reward delay
    private boolean isRewardTimeUp() {
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 12), NativeStringDecoder.decode(new byte[]{}, 142) + this.mBackgroundTime);
        if (this.mBackgroundTime < 0) {
            return false;
        }
        return System.currentTimeMillis() - this.mBackgroundTime > ((long) (this.mRewardDelaySeconds * 1000));
    }

    @Override
    public final void onBind() {
        super.onBind();
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 240), NativeStringDecoder.decode(new byte[]{}, 85));

        // When the app-info reward is off, nothing is registered or built, so the callbacks that
        // depend on that setup never fire.
        if (!RewardPageInfo.isApkInfoRewardEnabled(mRewardPageInfo.mAdTemplate)) {
            return;
        }
        mAdInfo = AdTemplateHelper.getAdInfo(mRewardPageInfo.mAdTemplate);
        mRewardDelaySeconds = RewardConfig.getRewardDelaySeconds();
        ActivityCallbackManager.getInstance();
        ActivityCallbackManager.register(mAppStatusListener);
        TemplateUtils.getInstance().addRewardVerifyListener(mRewardVerifyListener);
        mVerifyHelper = RewardTaskFactory.createTaskGroup();
        // Shares the task group through the page info, where onAppInstalled reads it and onUnbind
        // clears it.
        mRewardPageInfo.mTaskGroup = mVerifyHelper;
        // Runs the install check once at bind time, before any foreground change happens.
        RewardTaskGroup.checkInstalled(mVerifyHelper, getContext(), mRewardPageInfo.mAdTemplate);

        AdBaseFrameLayout mRootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);

        mApkInfoArea = (ViewGroup) findViewById(R.id.ksad_activity_apk_info_area_native);
        // The optional native area appears only in some layouts. It starts hidden, and its own
        // native and H5 cards are built inside it.
        if (mApkInfoArea != null) {
            mApkInfoArea.setVisibility(View.GONE);
            mNativePresenter = new ApkInfoCard(mApkInfoArea);
            mNativePresenter.bindDownloadHelper(mRewardPageInfo.mApkDownloadHelper);
            mNativePresenter.setClickListener(this);
            mNativePresenter.bindTemplate(mRewardPageInfo.mAdTemplate, false);
            ((KSFrameLayout) findViewById(R.id.ksad_right_area_webview_container)).setWidthBasedRatio(false);
            KsAdWebView mWebView = (KsAdWebView) findViewById(R.id.ksad_right_area_webview);

            mApkInfoH5Presenter = new ApkInfoAreaH5Card(mWebView, mApkInfoArea, mRewardPageInfo.mApkDownloadHelper, this);
            mApkInfoH5Presenter.bind(mRewardPageInfo.mAdTemplate, mRootContainer);
        }
        AppInstallMonitor.getInstance().addListener(this);
        bindApkInfoCard(mRootContainer);
    }

    @Override
    public final void onViewSlide(View view) {
        // A slide counts as a click only when the template allows slide clicks.
        if (AdInteractionHelper.isSlideClickEnabled(mRewardPageInfo.mAdTemplate)) {
            reportApkInfoClick(false);
        }
    }

    @Override
    public final void onViewClick(View view) {
        reportApkInfoClick(true);
    }

    @Override
    public final void onInstallAction(boolean z, int i) {
        // Uses the same 1 and 153 argument mapping as reportApkInfoClick. The second parameter is
        // not used.
        int i2 = z ? 1 : 153;
        mRewardPageInfo.handleInstallAction(1, getContext(), i2, 1);
    }

    @Override
    public final void onAppInstalled(String str) {
        // Installs of other packages are ignored.
        if (!TextUtils.equals(AdInfoHelper.getAppPackageName(mAdInfo), str)) {
            return;
        }
        if (this.mRewardPageInfo.mTaskGroup != null && RewardPageInfo.isApkInfoRewardEnabled(mRewardPageInfo.mAdTemplate)) {
            this.mRewardPageInfo.mTaskGroup.markViewCompleted();
            ActivityCallbackManager.getInstance();
            // The background callback records no time while the install step is incomplete. If the
            // install finishes while the page is away, the timer therefore starts here.
            if (!ActivityCallbackManager.isAppOnForeground()) {
                this.mBackgroundTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onAppUninstalled(String str) {
    }

    @Override
    public final void onTemplateRequest(@Nullable TemplateRequest request) {
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger2.d(StringDecoder.decode(new byte[]{}, 35), NativeStringDecoder.decode(new byte[]{}, 221));
        ActivityCallbackManager.getInstance();
        // Removes the three registrations made in onBind, so the page is not called back after
        // unbinding.
        ActivityCallbackManager.unregister(this.mAppStatusListener);
        TemplateUtils.getInstance().removeRewardVerifyListener(this.mRewardVerifyListener);
        AppInstallMonitor.getInstance().removeListener(this);
        if (this.mCardH5Presenter != null) {
            this.mCardH5Presenter.destroy();
            this.mCardH5Presenter = null;
        }
        if (this.mNativePresenter != null) {
            this.mNativePresenter.release();
        }
        // Clears the shared task group, so onAppInstalled no longer marks it.
        this.mRewardPageInfo.mTaskGroup = null;
    }

    /**
     * Maps the activity lifecycle onto handleForegroundChange, with false for going to the
     * background and true for coming back.
     */
    private ActivityCallback mAppStatusListener = new ActivityCallbackAdapter() {
        @Override
        public final void onBackToBackground() {
            super.onBackToBackground();
            handleForegroundChange(false);
        }

        @Override
        public final void onBackToForeground() {
            super.onBackToForeground();
            handleForegroundChange(true);
        }
    };
}
