/*
 * Shows the end-of-live page of a reward ad. inflateLayout inflates a portrait or landscape layout
 * and initView looks up its author, stats and bottom-bar views. bind fills in the author's avatar
 * and name. updateLiveInfo fills the like, watcher and duration stats plus the bottom title, and
 * setBottomTitleCount rewrites only the title. bind and updateLiveInfo use the view fields without
 * null checks, so inflateLayout must run first. Both bottom buttons report clicks through the
 * shared RewardPageInfo.
 */
package com.kwad.components.ad.reward.apkinfo;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import stringcrypt.runtime.support.decoder.impl.StringDecoder;

public final class LiveEndPresenter extends AbsTipsPresenter implements View.OnClickListener {
    /**
     * Shared page state: supplies the context for the orientation test, the countdown flag and the
     * ad template, and receives click actions.
     */
    private RewardPageInfo mReward;

    private TextView actionButton;

    private ImageView authorIconView;

    private TextView bottomTitleView;

    private TextView desButton;

    private TextView likeCountView;

    private TextView watchCountView;

    private TextView watchTimeView;

    private TextView authorNameView;

    public LiveEndPresenter(RewardPageInfo rewardVideoInfo) {
        mReward = rewardVideoInfo;
    }

    private void initView() {
        // If rootView is null, nothing is looked up and every view field stays null.
        if (rootView != null) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; inflateLayout makes the same
            // test, so these ids always match the layout it inflated.
            if (mReward.mContext.getResources().getConfiguration().orientation == 2) {
                authorIconView = (ImageView) rootView.findViewById(R.id.ksad_live_end_page_author_icon_landscape);
                authorNameView = (TextView) rootView.findViewById(R.id.ksad_author_name_txt_landscape);
                watchCountView = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count_landscape);
                likeCountView = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_like_person_count_landscape);
                watchTimeView = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_time_landscape);
                bottomTitleView = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_title_landscape);
                actionButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_action_btn_landscape);
                desButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_des_btn_landscape);
            } else {
                authorIconView = (ImageView) rootView.findViewById(R.id.ksad_live_end_page_author_icon);
                authorNameView = (TextView) rootView.findViewById(R.id.ksad_author_name_txt);
                watchCountView = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
                likeCountView = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_like_person_count);
                watchTimeView = (TextView) rootView.findViewById(R.id.ksad_live_end_detail_watch_time);
                bottomTitleView = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_title);
                actionButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_action_btn);
                desButton = (TextView) rootView.findViewById(R.id.ksad_live_end_bottom_des_btn);
            }
            // Both buttons share this listener, and onClick tells them apart by comparing the
            // clicked view with each field.
            actionButton.setOnClickListener(this);
            desButton.setOnClickListener(this);
        }
    }

    private void updateAuthor(AdTemplate adTemplate) {
        AdInfo adInfoHelper = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdInfo(adTemplate);
        ImageView authorIconView = this.authorIconView;
        // The default avatar is passed to the icon loader as the image to use besides the app icon
        // URL.
        Drawable drawable = authorIconView.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(authorIconView, com.kwad.sdk.core.response.helper.AdInfoHelper.getAppIconUrl(adInfoHelper), drawable);
        this.authorNameView.setText(com.kwad.sdk.core.response.helper.AdInfoHelper.getDisplayName(adInfoHelper));
    }

    // Formats a duration in milliseconds as hours, minutes and seconds
    private static String formatDuration(long millis) {
        // Hours wrap at 24, so whole days are dropped: 3,725,000 ms gives 1 h, 2 min, 5 s, while
        // 90,000,000 ms (25 h) also shows 1 h.
        long hours = (millis / 3600000) % 24;
        long minutes = (millis / 60000) % 60;
        long seconds = (millis / 1000) % 60;
        // With zero hours, the shorter format gets only minutes and seconds.
        if (hours > 0) {
            return String.format(StringDecoder.decode(new byte[]{}, 88), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
        }
        return String.format(StringDecoder.decode(new byte[]{}, 89), Long.valueOf(minutes), Long.valueOf(seconds));
    }

    public final void setBottomTitleCount(int count) {
        TextView textView = bottomTitleView;
        if (textView != null) {
            // A count of zero or less shows fixed text whether or not the countdown is enabled.
            if (count <= 0) {
                textView.setText(StringDecoder.decode(new byte[]{}, 170));
            } else if (mReward.countdownEnabled) {
                String format = String.format(NativeStringDecoder.decodeString(new byte[]{}, 98), Integer.valueOf(count));
                SpannableString spannableString = new SpannableString(format);
                int color = getContext().getResources().getColor(R.color.ksad_reward_main_color);
                // The first colored range comes from index positions within the decoded strings,
                // not within format. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(color), StringDecoder.decode(new byte[]{}, 45).indexOf(StringDecoder.decode(new byte[]{}, 149)) + 3, NativeStringDecoder.decodeString(new byte[]{}, 42).indexOf(StringDecoder.decode(new byte[]{}, 174)) + 1, 18);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                int length = format.length();
                // The second span colors the last two characters of the formatted text; for a
                // 20-character string that is indices 18 to 20.
                spannableString.setSpan(foregroundColorSpan, length - 2, length, 18);
                bottomTitleView.setText(spannableString);
            } else {
                // With the countdown disabled, fixed text without the count is shown.
                this.bottomTitleView.setText(NativeStringDecoder.decodeString(new byte[]{}, 106));
            }
        }
    }

    @Override
    public final void bind(PresenterContext presenterContext) {
        super.bind(presenterContext);
        // Runs after super.bind, and needs authorIconView and authorNameView to be set already by
        // inflateLayout.
        updateAuthor(presenterContext.getAdTemplate());
    }

    public final void inflateLayout(ViewGroup viewGroup) {
        // The stub and root ids depend on orientation; initView then uses the matching view ids.
        if (mReward.mContext.getResources().getConfiguration().orientation == 2) {
            super.inflateView(viewGroup, R.id.ksad_reward_origin_live_end_page_stub_landscape, R.id.ksad_live_end_page_layout_root_landscape);
        } else {
            super.inflateView(viewGroup, R.id.ksad_reward_origin_live_end_page_stub, R.id.ksad_live_end_page_layout_root);
        }
        initView();
    }

    @Override
    public final void onClick(View view) {
        AdLogParamsBuilder adLogParamsBuilder = new AdLogParamsBuilder();
        // Card type 24 is set on the log params for either button.
        adLogParamsBuilder.setCardType(24);
        // The two calls differ only in the code 38 or 37, which marks which button was pressed;
        // clicks on any other view do nothing.
        if (view.equals(this.actionButton)) {
            this.mReward.handleAction(2, view.getContext(), 38, 1, 0L, false, adLogParamsBuilder);
        } else if (view.equals(this.desButton)) {
            this.mReward.handleAction(2, view.getContext(), 37, 1, 0L, false, adLogParamsBuilder);
        }
    }

    public final void updateLiveInfo(RewardPageInfo rewardVideoInfo, AdLiveEndResultData.AdLivePushEndInfo adLivePushEndInfo, long j) {
        this.likeCountView.setText(adLivePushEndInfo.mDisplayLikeUserCount);
        this.watchTimeView.setText(formatDuration(adLivePushEndInfo.mLiveDuration));
        this.watchCountView.setText(adLivePushEndInfo.mDisplayWatchingUserCount);
        if (rewardVideoInfo.countdownEnabled) {
            AdInfo adInfo = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdInfo(rewardVideoInfo.mAdTemplate);
            // Remaining seconds are the reward time minus the elapsed j, clamped at zero and
            // truncated. For example, a reward of 30,000 ms with j at 12,500 gives 17, and any j
            // past the reward time gives 0.
            int seconds = (int) (Math.max(com.kwad.sdk.core.response.helper.AdInfoHelper.getRewardTimeMs(adInfo) - j, 0L) / 1000);
            String format = String.format(NativeStringDecoder.decodeString(new byte[]{}, 130), Integer.valueOf(seconds));
            SpannableString spannableString = new SpannableString(format);
            int color = getContext().getResources().getColor(R.color.ksad_reward_main_color);
            // These spans follow the same rule as in setBottomTitleCount: an index-derived range
            // plus the last two characters, both in the reward main color.
            spannableString.setSpan(new ForegroundColorSpan(color), StringDecoder.decode(new byte[]{}, 24).indexOf(NativeStringDecoder.decodeString(new byte[]{}, 28)) + 3, StringDecoder.decode(new byte[]{}, 251).indexOf(StringDecoder.decode(new byte[]{}, 200)) + 1, 18);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            int length = format.length();
            spannableString.setSpan(foregroundColorSpan, length - 2, length, 18);
            this.bottomTitleView.setText(spannableString);
            return;
        }
        // Without the countdown, the bottom title gets fixed text, and the stats set above stay.
        bottomTitleView.setText(StringDecoder.decode(new byte[]{}, 246));
    }
}
