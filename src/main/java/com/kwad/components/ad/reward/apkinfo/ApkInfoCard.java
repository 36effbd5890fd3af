/*
 * Binds an ad template to an app-info card view and keeps the start button's text in step with
 * download progress. bindTemplate fills icon, name, description, rating, tags and both buttons
 * from an ApkInfoModel, wires clicks on the install container and the two buttons to this
 * listener, and posts a task that starts the ApkInfoAnimator after 1600 ms unless a click has
 * already happened. Clicks go through onPrimaryClick or onSecondaryClick into handleInstallClick,
 * which sets the shared clicked flag and notifies the InstallClickListener. Download callbacks
 * arrive only after bindDownloadHelper, and release detaches that listener, releases the animator
 * and drops the pending task.
 */
package com.kwad.components.ad.reward.apkinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Oo.oo.OOoO.O;
import com.kwad.components.ad.install.ApkInfoAnimator;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.widget.KsAppTagsView;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.download.deeplink.DownloadListenerAdapter;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateExtraHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.widget.KSRatingBar;
import com.kwad.sdk.widget.ViewClickHelper;
import com.kwad.sdk.widget.ViewClickListener;

import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class ApkInfoCard extends DownloadListenerAdapter implements ViewClickListener {
    /**
     * Built in the constructor on the same root view. It is started only by the delayed task and
     * stopped through markStopped on pause, progress or resetCard.
     */
    private ApkInfoAnimator presenter;

    private View rootView;

    /**
     * descText2 is looked up only in bindTemplate, when the second description is enabled and
     * there are no tags; otherwise it stays null.
     */
    private TextView nameText, descText, descText2;

    private ImageView iconView;

    private KSRatingBar ratingBar;

    private View installContainer;

    private Button installActionButton, installStartButton;

    private KsAppTagsView tagsView;

    private ApkDownloadHelper mApkDownloadHelper;

    private AdTemplate mAdTemplate;

    /**
     * Created on the first bindTemplate and reused by later binds; release cancels it and sets it
     * back to null.
     */
    private Runnable delayedTask;

    private InstallClickListener clickListener;
    /**
     * Written by handleInstallClick and read by the delayed task. Nothing in this class resets it,
     * so after one click the animation is never started for this card.
     */
    private volatile boolean clicked = false;


    /**
     * initView resolves the child views before the animator is created on the same root.
     */
    public ApkInfoCard(View rootView) {
        this.rootView = rootView;
        this.initView();
        this.presenter = new ApkInfoAnimator(this.rootView);
    }

    /**
     * These static accessors let the anonymous delayed Runnable reach the container, the clicked
     * flag and the animator of the enclosing card.
     */
    public static View getInstallContainer(ApkInfoCard card) {
        return card.installContainer;
    }

    public static boolean isClicked(ApkInfoCard card) {
        return card.clicked;
    }

    public static ApkInfoAnimator getPresenter(ApkInfoCard card) {
        return card.presenter;
    }

    /**
     * Only the container and the two button ids count; a click on any other view does nothing. The
     * second argument to the listener is always 1.
     */
    private void handleInstallClick(View v, boolean autoTrigger) {
        int id = v.getId();

        if (id == R.id.ksad_reward_apk_info_install_container || id == R.id.ksad_reward_apk_info_install_action || id == R.id.ksad_reward_apk_info_install_start) {
            Logger2.d(o0oooO.o0oooO(new byte[]{}, 132), o0oooO.o0oooO(new byte[]{}, 57));
            clicked = true;
            if (clickListener != null) {
                clickListener.onInstallAction(autoTrigger, 1);
            }
        }

    }


    private void initView() {
        installActionButton = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        installStartButton = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        installContainer = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
        iconView = this.rootView.findViewById(R.id.ksad_reward_apk_info_icon);
        nameText = this.rootView.findViewById(R.id.ksad_reward_apk_info_name);
        descText = this.rootView.findViewById(R.id.ksad_reward_apk_info_desc);
        ratingBar = this.rootView.findViewById(R.id.ksad_reward_apk_info_score);
        tagsView = this.rootView.findViewById(R.id.ksad_reward_apk_info_tags);
    }

    /**
     * The text is applied only when the button exists, the text is non-null and tkCountDown is
     * nonzero; for example updateStartText("x", 0) leaves the button unchanged.
     */
    public final void updateStartText(String text, int tkCountDown) {
        if (installStartButton != null) {
            if (text == null) return;
            if (tkCountDown != 0) {
                installStartButton.setText(text);
            }
        }
    }

    /**
     * Each step checks its own field, so release can run whether or not bindDownloadHelper or
     * bindTemplate ran. Removing the callback keeps a queued task from starting the animator after
     * release.
     */
    public final void release() {
        if (mApkDownloadHelper != null) {
            mApkDownloadHelper.removeDownloadListener(this);
        }

        if (presenter != null) {
            presenter.release();
        }

        if (installContainer != null && delayedTask != null) {
            installContainer.removeCallbacks(delayedTask);
            delayedTask = null;
        }
    }

    /**
     * Stops the animator without releasing it or cancelling the pending task.
     */
    public final void resetCard() {
        this.presenter.markStopped();
    }

    @Override
    public final void onDownloadFailed() {
        // Fallback used when no template is bound; with a template, the ad's action text replaces
        // it.
        String text = O.o0oooO(new byte[]{}, 215);
        if (mAdTemplate != null) {
            AdInfo info = AdTemplateHelper.getAdInfo(mAdTemplate);
            text = AdInfoHelper.getActionText(info);
        }
        installStartButton.setText(text);
    }

    @Override
    public final void onDownloadFinished() {
        // With no template bound the button is cleared to an empty string.
        String text = "";
        if (mAdTemplate != null) {
            text = AdInfoHelper.getDownloadFinishedText(mAdTemplate);
        }
        installStartButton.setText(text);
    }

    @Override
    public final void onDownloadStarted() {

    }

    @Override
    public final void onIdle() {
        String text = O.o0oooO(new byte[]{}, 131);
        if (mAdTemplate != null) {
            AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
            text = AdInfoHelper.getActionText(adInfo);
        }
        installStartButton.setText(text);
    }

    @Override
    public final void onInstalled() {
        String text = O.o0oooO(new byte[]{}, 250);
        if (mAdTemplate != null) {
            AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
            text = AdInfoHelper.getInstalledText(adInfo);
        }
        installStartButton.setText(text);
    }

    /**
     * A zero value changes nothing. A nonzero one stops the animation before the button shows the
     * paused text.
     */
    @Override
    public final void onPaused(int tkCountDown) {
        super.onPaused(tkCountDown);
        if (tkCountDown != 0) {
            this.presenter.markStopped();
            installStartButton.setText(AdInfoHelper.getPausedText(tkCountDown));
        }
    }

    /**
     * Zero percent is ignored and keeps the previous text; for 37 the animator stops and the
     * button shows the progress text built from 37.
     */
    @Override
    public final void onProgressUpdate(int percent) {
        if (percent != 0) {
            this.presenter.markStopped();
            installStartButton.setText(AdInfoHelper.getProgressText(percent));
        }
    }

    /**
     * Replaces the stored helper; passing null stores null and registers nothing. release later
     * removes this card only from the helper stored at that time.
     */
    public final void bindDownloadHelper(ApkDownloadHelper apkDownloadHelper) {
        mApkDownloadHelper = apkDownloadHelper;
        if (apkDownloadHelper != null) {
            mApkDownloadHelper.addDownloadListener(this);
        }
    }

    /**
     * Secondary clicks count only when the template enables them, and they report autoTrigger as
     * false; primary clicks report true.
     */
    @Override
    public final void onSecondaryClick(View view) {
        if (AdTemplateExtraHelper.isSecondaryClickEnabled(mAdTemplate)) {
            handleInstallClick(view, false);
        }
    }

    /**
     * The template is stored before the model check so the download callbacks can use it.
     * fromTemplate returns null only for a null template, and then nothing is filled and no task
     * is posted.
     */
    public final void bindTemplate(AdTemplate template, boolean enableSecondDesc) {
        this.mAdTemplate = template;
        ApkInfoModel apkInfoModel = ApkInfoModel.fromTemplate(template);
        if (apkInfoModel == null) {
            return;
        }
        KSImageLoader.loadAppIcon(this.iconView, ApkInfoModel.getIconUrl(apkInfoModel), template, 12);
        this.nameText.setText(ApkInfoModel.getAppName(apkInfoModel));
        this.descText.setText(ApkInfoModel.getDesc(apkInfoModel));
        this.ratingBar.setStar(ApkInfoModel.getRating(apkInfoModel));

        // The same mode test decides the countdown and button format in ApkInfoModel.fromTemplate.
        // On a match the start button shows the ad's action text and the rating is visible;
        // otherwise a fixed text is shown and the rating is hidden.
        if (AdTemplateHelper.matchesMode(template, RewardConfig.resolveMode(AdTemplateHelper.getAdInfo(template)))) {
            this.installStartButton.setText(AdInfoHelper.getActionText(AdTemplateHelper.getAdInfo(template)));
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            this.installStartButton.setText(o0oooO.o0oooO(new byte[]{},62));
            ratingBar.setVisibility(View.GONE);
        }

        // Text comes from ApkInfoModel.getButtonText, which formats the countdown seconds chosen
        // in fromTemplate.
        this.installActionButton.setText(apkInfoModel.getButtonText());
        this.installActionButton.setClickable(true);
        this.installStartButton.setClickable(true);
        this.installContainer.setClickable(true);

        // A new ViewClickHelper is made for each view on every bind, and each routes clicks to
        // onPrimaryClick or onSecondaryClick here.
        new ViewClickHelper(installActionButton, this);
        new ViewClickHelper(installStartButton, this);
        new ViewClickHelper(installContainer, this);


        List<String> tags = ApkInfoModel.getTags(apkInfoModel);
        // With the second description enabled and no tags, the description moves from the first
        // text view to the second one.
        if (enableSecondDesc && tags.size() == 0) {
            this.descText.setVisibility(View.GONE);
            this.descText2 = this.rootView.findViewById(R.id.ksad_reward_apk_info_desc_2);
            this.descText2.setVisibility(View.VISIBLE);
            this.descText2.setText(ApkInfoModel.getDesc(apkInfoModel));
        }

        // Empty tags hide the tag view, but setAppTags still receives the empty list.
        if (tags.size() == 0) {
            this.tagsView.setVisibility(View.GONE);
        }

        this.tagsView.setAppTags(tags);
        if (delayedTask == null) {
            // Starts the animation later unless the user has clicked by then
            delayedTask = new Runnable() {
                @Override
                public void run() {
                    // The container height is only written to the log; the start decision rests on
                    // the clicked flag alone.
                    int h = getInstallContainer(ApkInfoCard.this).getHeight();
                    Logger2.d(O.o0oooO(new byte[]{}, 83), hashCode() + O.o0oooO(new byte[]{}, 135) + h);
                    if (!isClicked(ApkInfoCard.this)) getPresenter(ApkInfoCard.this).start();
                }
            };
        }

        // Posted on every bind even when the Runnable is reused, so binding twice queues it twice.
        // removeCallbacks in release drops every queued copy.
        installContainer.postDelayed(delayedTask, 1600L);
    }

    public final void setClickListener(InstallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onPrimaryClick(View view) {
        handleInstallClick(view, true);
    }

    /**
     * realTrigger is always passed as 1 by this card.
     */
    public interface InstallClickListener {
        void onInstallAction(boolean autoTrigger, int realTrigger);
    }

    /**
     * Collects the display values for one template; every field is set in fromTemplate.
     */
    public static final class ApkInfoModel {
        private String appName;

        private String desc;

        private String iconUrl;

        private float rating;

        /**
         * Both branches of fromTemplate overwrite this default.
         */
        private int countdownSeconds = 15;

        private List<String> tags;

        private String buttonFormat;

        public static ApkInfoModel fromTemplate(AdTemplate template) {

            if (template == null) {
                return null;
            }
            AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
            ApkInfoModel model = new ApkInfoModel();
            // The same template check picks both the name and the icon, so they always come from
            // the same source.
            if (AdTemplateHelper.useSecondaryAppInfo(template)) {
                model.appName = AdInfoHelper.getSecondaryAppName(adInfo);
            } else {
                model.appName = AdInfoHelper.getAppName(adInfo);
            }
            model.rating = AdInfoHelper.getAppScore(adInfo);
            model.desc = AdInfoHelper.getAppDescription(adInfo);
            if (AdTemplateHelper.useSecondaryAppInfo(template)) {
                model.iconUrl = AdInfoHelper.getSecondaryIconUrl(adInfo);
            } else {
                model.iconUrl = AdInfoHelper.getAppIconUrl(adInfo);
            }
            // On a match the countdown comes from RewardConfig; otherwise it comes from
            // SdkConfigManager, and each branch pairs its countdown with its own format.
            if (AdTemplateHelper.matchesMode(template, RewardConfig.resolveMode(AdTemplateHelper.getAdInfo(template)))) {
                model.countdownSeconds = RewardConfig.getDurationSeconds();
                model.buttonFormat = o0oooO.o0oooO(new byte[]{},46);
            } else {
                model.countdownSeconds = SdkConfigManager.getCountdownSeconds();
                model.buttonFormat = o0oooO.o0oooO(new byte[]{},216);
            }
            model.tags = AdTemplateExtraHelper.getAppTags(template);
            return model;
        }

        public final String getButtonText() {
            // Inserts countdownSeconds into buttonFormat with String.format; for example, a format
            // with one %d and a countdown of 15 puts 15 in that place.
            return String.format(buttonFormat, countdownSeconds);
        }

        public static String getIconUrl(ApkInfoModel apkInfoModel) {
            return apkInfoModel.iconUrl;
        }

        public static String getAppName(ApkInfoModel apkInfoModel) {
            return apkInfoModel.appName;
        }

        public static String getDesc(ApkInfoModel apkInfoModel) {
            return apkInfoModel.desc;
        }

        public static float getRating(ApkInfoModel apkInfoModel) {
            return apkInfoModel.rating;
        }

        /**
         * Returns the raw list stored by fromTemplate, which bindTemplate uses as List<String>.
         */
        public static List getTags(ApkInfoModel apkInfoModel) {
            return apkInfoModel.tags;
        }
    }

}
