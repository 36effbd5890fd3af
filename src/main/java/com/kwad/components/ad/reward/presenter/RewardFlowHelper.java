/*
 * Decides what a reward video page does when playback ends, times out or the ad is clicked: grant
 * the reward, show an end card or dialog, skip to the end, or close the page, reporting events
 * along the way. handlePlayEnd and onPlayTimeout compare the page's play state (mVideoPlayable,
 * mPlayDurationMs, mIsPlayEnd, mIsFinished, mIsSkipping) with the ad's reward time and route to
 * notifyRewardVerify, showEndCard or showRewardDialog, finishPage or finishOnUiThread.
 * handleAdClick tries a deep link, then the market URL, then launching the app, and closes the ad
 * on the first success. The only shared state is the static lastDownloadClickTime, which drops
 * repeated clicks.
 */
package com.kwad.components.ad.reward.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.reward.RewardCardHolder;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.RewardPageNavigator;
import com.kwad.components.ad.reward.actions.RewardAdActions;
import com.kwad.components.ad.reward.config.AdRewardConfig;
import com.kwad.components.ad.reward.listener.PageListener;
import com.kwad.components.ad.reward.PlayableController;
import com.kwad.components.ad.reward.track.RewardTrackHelper;
import com.kwad.sdk.function.AdTrackLogCallback;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.download.deeplink.DeepLinkOpener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AppLauncher;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;

import stringcodec.runtime.decoder.core.impl.StringDecoder;
import stringcodec.runtime.helper.text.StringBuilderHelper;

import org.json.JSONObject;

public final class RewardFlowHelper {
    /**
     * Elapsed-realtime milliseconds of the last click that got past the 300 ms check in
     * handleAdClick; being static, it is shared by every page in the process.
     */
    private static long lastDownloadClickTime;

    /**
     * True when the template is blocked, given the reward-blocked flag of its ad info;
     * handlePlayEnd and onPlayTimeout grant the reward only when this and isOfflineTemplate are
     * both false.
     */
    private static boolean isNotPlayable(AdTemplate adTemplate) {
        return AdTemplateHelper.isTemplateBlocked(adTemplate, AdRewardConfig.isRewardBlocked(AdTemplateHelper.getAdInfo(adTemplate)));
    }

    private static boolean isOfflineTemplate(AdTemplate adTemplate) {
        return AdTemplateHelper.isOffline(adTemplate);
    }

    /**
     * Reads the skip-confirm flag of the ad info; it decides whether the user is offered an end
     * card or dialog instead of an immediate close.
     */
    private static boolean canPlayAgain(AdTemplate adTemplate) {
        return AdInfoHelper.isRewardSkipConfirmEnabled(AdTemplateHelper.getAdInfo(adTemplate));
    }

    /**
     * A page whose video is not playable goes to handleVideoEnd. Otherwise progress is reported,
     * and when the template is neither blocked nor offline and the watched time has reached the
     * reward time, the reward is verified and the page closes; failing that, an end card is
     * offered or the page closes.
     */
    public static void handlePlayEnd(RewardPageInfo pageInfo, boolean dismissImmediately) {
        final AdTemplate adTemplate = pageInfo.mAdTemplate;
        final AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        if (!pageInfo.mVideoPlayable) {
            handleVideoEnd(pageInfo);
            return;
        }
        reportPlayProgress(pageInfo);
        boolean enablePlayAgain = false;
        // Only one card at a time: the offer needs no end card on screen plus skip-confirm
        // enabled. It is worked out here but used only when the reward check below fails.
        if (!pageInfo.isEndCardShowing() && canPlayAgain(pageInfo.mAdTemplate)) {
            enablePlayAgain = true;
        }
        // Example: with a reward time of 15000 ms, mPlayDurationMs 16000 takes this branch, while
        // 9000 falls through to the end-card or close branches.
        if (!isNotPlayable(adTemplate) && !isOfflineTemplate(adTemplate) && pageInfo.mPlayDurationMs >= AdInfoHelper.getRewardTimeMs(adInfo)) {
            // A page already marked finished just closes, without verifying the reward a second
            // time.
            if (pageInfo.mIsFinished) {
                pageInfo.finishSelf();
                return;
            } else if (pageInfo.mIsPlayEnd || pageInfo.mPlayDurationMs >= AdInfoHelper.getRewardTimeMs(adInfo)) {
                // The play state is 2 when the video reached its end, otherwise 1 because only the
                // reward time was passed.
                if (pageInfo.mIsPlayEnd) {
                    pageInfo.setPlayState(2);
                } else {
                    pageInfo.setPlayState(1);
                }
                notifyRewardVerify(pageInfo);
                // With the video end card enabled, the close is posted to the UI thread; otherwise
                // playback is stopped through finishPage and the navigator takes over the page.
                if (AdInfoHelper.isRewardVideoEndCardEnabled(adInfo)) {
                    finishOnUiThread(pageInfo);
                    return;
                }
                finishPage(pageInfo);
                RewardPageNavigator.navigate(pageInfo);
                return;
            } else if (dismissImmediately) {
                pageInfo.finishSelf();
                return;
            } else {
                return;
            }
        } else if (enablePlayAgain) {
            // The close path is chosen only once the user dismisses the card: finish outright if
            // the reward is blocked, otherwise the same end-card or navigator split as the reward
            // branch above.
            showEndCard(pageInfo, new RewardCardHolder.CardListener() {
                @Override
                public final void onCardClose(boolean z) {
                    super.onCardClose(z);
                    if (AdRewardConfig.isRewardBlocked(adInfo)) {
                        pageInfo.finishSelf();
                    } else if (AdInfoHelper.isRewardVideoEndCardEnabled(adInfo)) {
                        finishReward(pageInfo);
                    } else {
                        finishPage(pageInfo);
                        RewardPageNavigator.navigate(pageInfo);
                    }
                }
            });
        } else if (AdInfoHelper.isRewardVideoEndCardEnabled(adInfo)) {
            finishOnUiThread(pageInfo);
        } else {
            finishPage(pageInfo);
            RewardPageNavigator.navigate(pageInfo);
        }
    }

    public static void finishReward(RewardPageInfo rewardPageInfo) {
        finishOnUiThread(rewardPageInfo);
    }

    public static void skipVideoPlayback(RewardPageInfo pageInfo) {
        stopPlayback(pageInfo);
    }

    public static void onMuteRequested(RewardPageInfo rewardPageInfo) {
        muteVideo(rewardPageInfo);
    }

    /**
     * Used for pages whose video is not playable. With the full-screen end card enabled it closes
     * on the UI thread; with a finish pending it only stops playback; otherwise it skips the video
     * with position 0, releases the playable, clears page data and runs the click flow.
     */
    private static void handleVideoEnd(RewardPageInfo pageInfo) {
        if (AdInfoHelper.isFullScreenEndCardEnabled(AdTemplateHelper.getAdInfo(pageInfo.mAdTemplate))) {
            finishOnUiThread(pageInfo);
        } else if (pageInfo.mIsPendingFinish) {
            finishPage(pageInfo);
        } else {
            // Setting mIsSkipping here makes a later onPlayTimeout close the page instead of
            // showing the reward dialog.
            pageInfo.mIsSkipping = true;
            RewardPageInfo.addPageListener(pageInfo.mPageListeners, new AdTrackLogCallback() {
                private void handleItem(PageListener pageListener) {
                    pageListener.onVideoSkip();
                }

                @Override
                public final void accept(Object obj) {
                    handleItem((PageListener) obj);
                }
            });
            pageInfo.mVideoController.onVideoSkipToEnd(0);
            // The skip-to-end event is reported with the page's extra report data before the
            // playable is released and the data cleared.
            AdLog2.reportSkipToEnd(pageInfo.mAdTemplate, pageInfo.mReportExtData);
            PlayableController playableController = pageInfo.mPlayableController;
            if (playableController != null) {
                playableController.release();
            }
            pageInfo.clearData();
            handleAdClick(pageInfo);
        }
    }

    /**
     * Posts the close to the UI thread. The order is fixed: pause the timer, skip the video to the
     * watched duration, release, and only then finishSelf.
     */
    private static void finishOnUiThread(final RewardPageInfo pageInfo) {
        IoUtils.runOnUiThread(new AsyncTask2() {
            @Override
            public final void doTask() {
                pageInfo.pauseTimer();
                RewardPageInfo rewardPageInfo = pageInfo;
                rewardPageInfo.mVideoController.onVideoSkipToEnd(rewardPageInfo.mPlayDurationMs);
                pageInfo.release();
                pageInfo.finishSelf();
            }
        });
    }

    /**
     * Converts the played position and the watched duration from milliseconds to whole seconds by
     * truncating, so 15999 ms becomes 15. The position goes to setPosition and the duration
     * seconds to setPageSource, with ad source 69.
     */
    private static void reportPlayProgress(RewardPageInfo pageInfo) {
        long playedPosition = pageInfo.mPlayedPositionMs;
        int durationSeconds = 0;
        int position = playedPosition != 0 ? (int) (playedPosition / 1000) : 0;
        long playDuration = pageInfo.mPlayDurationMs;
        if (playDuration != 0) {
            durationSeconds = (int) (playDuration / 1000);
        }
        AdLogParamsBuilder adLogParamsBuilderPageSource = new AdLogParamsBuilder().setAdSource(69).setPosition(position).setPageSource(durationSeconds);
        AdLog2.reportEvent(pageInfo.mAdTemplate, pageInfo.mReportExtData, adLogParamsBuilderPageSource);
    }

    /**
     * Marks the page as skipping and pauses the timer, then stops playback. When DelayCloseHelper
     * asks for a delayed close, the stop runs on the UI thread 200 ms later through
     * skipVideoPlayback; otherwise it runs at once.
     */
    public static void finishPage(final RewardPageInfo pageInfo) {
        pageInfo.mIsSkipping = true;
        pageInfo.pauseTimer();
        if (DelayCloseHelper.isDelayClose(pageInfo)) {
            IoUtils.runOnUiThreadDelay(new Runnable() {
                @Override
                public final void run() {
                    RewardFlowHelper.skipVideoPlayback(pageInfo);
                }
            }, 200);
        } else {
            stopPlayback(pageInfo);
        }
    }

    /**
     * Hands RewardPageInfo.addPageListener the listener list with a callback that calls
     * onVideoSkip on the PageListener it receives, then skips the playable to its end if one is
     * attached.
     */
    private static void stopPlayback(RewardPageInfo pageInfo) {
        RewardPageInfo.addPageListener(pageInfo.mPageListeners, new AdTrackLogCallback() {
            private void handleItem(PageListener pageListener) {
                pageListener.onVideoSkip();
            }

            @Override
            public final void accept(Object obj) {
                handleItem((PageListener) obj);
            }
        });
        PlayableController playableController = pageInfo.mPlayableController;
        if (playableController != null) {
            playableController.skipToEnd();
        }
    }

    /**
     * Calls muteVideo before finishSelf, the same pair that onPlayTimeout and the reward dialog
     * use on their close paths.
     */
    public static void closeVideoPage(RewardPageInfo pageInfo) {
        muteVideo(pageInfo);
        pageInfo.finishSelf();
    }

    /**
     * Click path: a 300 ms debounce, then two gate checks, then attempts in order to open the deep
     * link, the market URL and the installed app. The first success reports a track event and
     * closes the ad through RewardAdActions.closeAd.
     */
    public static void handleAdClick(RewardPageInfo pageInfo) {
        String str = NativeStringDecoder.decodeString(new byte[]{}, 23);
        Logger2.d(str, StringDecoder.decodeString(new byte[]{}, 250));
        // elapsedRealtime keeps rising across wall-clock changes. Example: clicks at 1000 and 1250
        // ms, so the second is dropped because 250 < 300.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // Ignore repeated calls within 300 ms
        if (jElapsedRealtime - lastDownloadClickTime < 300) {
            Logger2.d(str, StringDecoder.decodeString(new byte[]{}, 124));
            return;
        }
        // Only clicks that pass the debounce update the timestamp, so a burst of dropped clicks
        // does not extend the window.
        lastDownloadClickTime = jElapsedRealtime;
        AdTemplate adTemplate = pageInfo.mAdTemplate;
        final AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // checkDownloadAllowed runs first and short-circuits checkAdBlocked; if either returns
        // true, nothing is opened and nothing is reported.
        if (checkDownloadAllowed(adInfo, str) || checkAdBlocked(str, adTemplate, adInfo)) {
            return;
        }
        Context context = pageInfo.mContext;
        // The same params builder (page type 182, play duration 8) is attached to whichever launch
        // succeeds.
        AdLogParamsBuilder adLogParamsBuilderSetPlayDuration = new AdLogParamsBuilder().setPageType(182).setPlayDuration(8);
        // Only a result of 1 from openScheme counts as opened; any other result falls through to
        // the market URL.
        boolean zOpenScheme = DeepLinkOpener.openScheme(context, AdInfoHelper.getProcessedDeeplinkUrl(adInfo)) == 1;
        Logger2.i(str, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 49)).append(zOpenScheme).toString());
        if (zOpenScheme) {
            RewardTrackHelper.report(adTemplate, StringDecoder.decodeString(new byte[]{}, 209), NativeStringDecoder.decodeString(new byte[]{}, 66), adLogParamsBuilderSetPlayDuration, null);
            RewardAdActions.closeAd(context);
            return;
        }
        String marketUrl = AdInfoHelper.getMarketUrl(adInfo);
        Logger2.i(str, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 226)).append(marketUrl).toString());
        // The market URL success reports a click with 1 as its second argument, while the
        // app-launch success below uses 0.
        if (AppLauncher.tryOpenUrl(context, marketUrl, adTemplate)) {
            RewardTrackHelper.report(adTemplate, NativeStringDecoder.decodeString(new byte[]{}, 9), NativeStringDecoder.decodeString(new byte[]{}, 25), adLogParamsBuilderSetPlayDuration, null);
            AdLog2.reportClick(adTemplate, 1, 8);
            RewardAdActions.closeAd(context);
        } else {
            if (AppLauncher.tryOpenApp(context, adTemplate)) {
                RewardTrackHelper.report(adTemplate, NativeStringDecoder.decodeString(new byte[]{}, 79), NativeStringDecoder.decodeString(new byte[]{}, 69), adLogParamsBuilderSetPlayDuration, null);
                AdLog2.reportClick(adTemplate, 0, 8);
                RewardAdActions.closeAd(context);
                return;
            }
            // All three attempts failed: this is only logged, and the ad stays open.
            Logger2.i(str, StringDecoder.decodeString(new byte[]{}, 1));
        }
    }

    /**
     * A page whose video is not playable closes at once. An eligible template verifies the reward
     * only if the video ended or the watched time reached the reward time, then closes. A blocked
     * or offline template reports progress, then either closes or shows the reward dialog.
     */
    public static void onPlayTimeout(RewardPageInfo pageInfo) {
        AdTemplate adTemplate = pageInfo.mAdTemplate;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        if (!pageInfo.mVideoPlayable) {
            muteVideo(pageInfo);
            pageInfo.finishSelf();
            return;
        }
        if (!isNotPlayable(adTemplate) && !isOfflineTemplate(adTemplate)) {
            long rewardTimeMs = AdInfoHelper.getRewardTimeMs(adInfo);
            if (pageInfo.mIsPlayEnd || pageInfo.mPlayDurationMs >= rewardTimeMs) {
                notifyRewardVerify(pageInfo);
            }
            muteVideo(pageInfo);
            pageInfo.finishSelf();
            return;
        }
        reportPlayProgress(pageInfo);
        // The dialog is shown only when no end card is on screen, skip-confirm is enabled and the
        // page is not already skipping; any one failing closes the page.
        if (pageInfo.isEndCardShowing() || !canPlayAgain(pageInfo.mAdTemplate) || pageInfo.mIsSkipping) {
            muteVideo(pageInfo);
            pageInfo.finishSelf();
        } else {
            showRewardDialog(pageInfo);
        }
    }

    /**
     * Shows a card with null text. Show and resume toggle end-card visibility and report 149 and
     * 150. Close hides the card, reports 151 only when its flag is false, then calls
     * onMuteRequested and finishes the page.
     */
    private static void showRewardDialog(final RewardPageInfo rewardPageInfo) {
        final AdTemplate adTemplate = rewardPageInfo.mAdTemplate;
        RewardPageInfo.showCard(rewardPageInfo, RewardCardHolder.create(rewardPageInfo, null), new RewardCardHolder.CardListener() {
            @Override
            public final void onCardShow() {
                rewardPageInfo.setEndCardVisible(true);
                AdLog2.reportPage(adTemplate, 149, rewardPageInfo.mReportExtData);
            }

            @Override
            public final void onCardResume() {
                rewardPageInfo.setEndCardVisible(false);
                AdLog2.reportCode(adTemplate, 150);
            }

            @Override
            public final void onCardClose(boolean z) {
                rewardPageInfo.setEndCardVisible(false);
                if (!z) {
                    AdLog2.reportCode(adTemplate, 151);
                }
                RewardFlowHelper.onMuteRequested(rewardPageInfo);
                rewardPageInfo.finishSelf();
            }
        });
    }

    private static void muteVideo(RewardPageInfo pageInfo) {
        pageInfo.mVideoController.setMuted(false);
    }

    private static void notifyRewardVerify(RewardPageInfo pageInfo) {
        pageInfo.mVideoController.onRewardVerify();
    }

    /**
     * Returns true, which stops the click, when a playable is available, the ad is not an app
     * interaction, the template is blocked or the ad is already downloading. Each refusal is
     * logged; only when all four checks pass does the click go on.
     */
    private static boolean checkAdBlocked(String str, AdTemplate adTemplate, AdInfo adInfo) {
        if (AdInfoHelper.isPlayableAvailable(adInfo)) {
            Logger2.i(str, NativeStringDecoder.decodeString(new byte[]{}, 123));
            return true;
        }
        if (!AdInfoHelper.isAppInteraction(adInfo)) {
            Logger2.i(str, StringDecoder.decodeString(new byte[]{}, 66));
            return true;
        }
        if (AdTemplateHelper.isTemplateBlocked(adTemplate, AdRewardConfig.isRewardBlocked(adInfo))) {
            Logger2.i(str, NativeStringDecoder.decodeString(new byte[]{}, 107));
            return true;
        }
        if (!RewardPageInfo.isDownloading(adInfo)) {
            return false;
        }
        Logger2.i(str, NativeStringDecoder.decodeString(new byte[]{}, 22));
        return true;
    }

    // Returns true when handleAdClick should stop here.
    private static boolean checkDownloadAllowed(AdInfo adInfo, String str) {
        if (!AdRewardConfig.isDownloadEnabled()) {
            Logger2.logError(str, StringDecoder.decodeString(new byte[]{}, 107));
            return true;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so a missing market URL stops
        // the click without logging.
        if (TextUtils.isEmpty(AdInfoHelper.getMarketUrl(adInfo))) {
            return true;
        }
        // A limit of zero or below stops every click. Otherwise the show count is compared with
        // it: with a limit of 3, a count of 3 stops and a count of 2 goes on.
        int downloadLimit = AdRewardConfig.getDownloadLimit();
        StringBuilderHelper.appendValue(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 57)), downloadLimit, str);
        if (downloadLimit <= 0) {
            return true;
        }
        return RewardAdActions.getShowCount() >= downloadLimit;
    }

    /**
     * Picks the card text: a default string, replaced with one built from the reward time when
     * that time is positive and below the video duration in seconds. Example: a reward time of 15
     * and a duration of 30 use the built text, while 30 and 30 keep the default.
     */
    private static void showEndCard(final RewardPageInfo rewardPageInfo, @NonNull final RewardCardHolder.CardListener cardListener) {
        final AdTemplate adTemplate = rewardPageInfo.mAdTemplate;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        final JSONObject jSONObject = rewardPageInfo.mReportExtData;
        String dialogText = NativeStringDecoder.decodeString(new byte[]{}, 241);
        long rewardTime = AdInfoHelper.getRewardTime(adInfo);
        if (rewardTime > 0 && AdInfoHelper.getVideoDurationSeconds(adInfo) > rewardTime) {
            dialogText = StringBuilderHelper.buildString(new byte[]{}, 4, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 26)).append(rewardTime));
        }
        final RewardCardHolder.CardInfo cardInfoCreate = RewardCardHolder.create(rewardPageInfo, dialogText);
        // The card pauses the playable while it is shown and resumes it on resume. Which event is
        // reported depends on the card style read from cardInfoCreate.
        RewardPageInfo.showCard(rewardPageInfo, cardInfoCreate, new RewardCardHolder.CardListener() {
            @Override
            public final void onCardShow() {
                PlayableController playableController = rewardPageInfo.mPlayableController;
                if (playableController != null) {
                    playableController.pause();
                }
                rewardPageInfo.setEndCardVisible(true);
                // Style 0 reports a skip; every other style reports page event 149.
                if (cardInfoCreate.getStyle() == 0) {
                    AdLog2.reportSkip(adTemplate, jSONObject);
                } else {
                    AdLog2.reportPage(adTemplate, 149, jSONObject);
                }
            }

            @Override
            public final void onCardResume() {
                rewardPageInfo.setEndCardVisible(false);
                PlayableController playableController = rewardPageInfo.mPlayableController;
                if (playableController != null) {
                    playableController.resume();
                }
                // Styles 1, 2, 5 and 8 report code 150 on resume; all other styles report a close.
                if (cardInfoCreate.getStyle() != 1 && cardInfoCreate.getStyle() != 2 && cardInfoCreate.getStyle() != 5 && cardInfoCreate.getStyle() != 8) {
                    AdLog2.reportClose(adTemplate, jSONObject);
                } else {
                    AdLog2.reportCode(adTemplate, 150);
                }
            }

            @Override
            public final void onCardStart() {
                super.onCardStart();
                AdLog2.reportCode(adTemplate, 150);
                // onCardStart and onCardResult both forward to onPageEvent with 1 as the first
                // argument and the page's context; start passes the fixed pair 156 and 1.
                rewardPageInfo.onPageEvent(1, rewardPageInfo.mContext, 156, 1);
            }

            @Override
            public final void onCardPause() {
                super.onCardPause();
                rewardPageInfo.setEndCardVisible(false);
            }

            @Override
            public final void onCardResult(int i, int i2) {
                super.onCardResult(i, i2);
                RewardPageInfo rewardPageInfo2 = rewardPageInfo;
                rewardPageInfo2.onPageEvent(1, rewardPageInfo2.mContext, i, i2);
            }

            @Override
            public final void onCardClose(boolean z) {
                rewardPageInfo.setEndCardVisible(false);
                if (!z) {
                    AdLog2.reportCode(adTemplate, 151);
                }
                // The caller's listener receives only the close; every other card event is handled
                // inside this method.
                RewardCardHolder.CardListener callback = cardListener;
                if (callback != null) {
                    callback.onCardClose(z);
                }
            }
        });
    }
}
