/*
 * Runs a rewarded ad as a vertical feed of swipeable video pages: the main ad plus extra ads
 * parsed from the model's draw JSON. initialize builds the item list, and initViews hands it to
 * the pager and listens for page events. Each page change rebinds the shared drawVideoManager,
 * currentPosition and currentIndex, which the tick, reporting, pause/resume and close-dialog paths
 * all read. On each tick, watched seconds move toward the reward threshold, the reward fires once,
 * and the top bar countdown is refreshed.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.bar;

import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlaybackConfig;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.BasePopup;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.CloseableRewardDialog;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItem;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawLayoutManager;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawVideoManager;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout;
import com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutView;
import com.bytedance.sdk.openadsdk.res.DialogImageRes;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import textcodec.strings.builder.impl.BuilderStringDecoder;
import textcodec.strings.plain.impl.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoController extends RewardControllerBase {
    /**
     * Index 0 is always the main ad. Pager positions map onto this list by modulo, so it must not
     * be empty once paging starts.
     */
    private final List<DrawItem> drawItems = new ArrayList<>();
    private DrawVideoManager drawVideoManager;
    /**
     * Seconds credited by playback progress and item ticks. watchedCount climbs toward it by one
     * per tick.
     */
    private int rewardTotal = 0;
    private int watchedCount = 0;
    private int currentIndex = 0;
    /**
     * Raw pager position, which can run past the list size. currentIndex is the wrapped list
     * index.
     */
    private int currentPosition;
    private int maxReached = 0;
    /**
     * Ensures the reward callbacks run only once even though every tick checks the threshold.
     */
    private final AtomicBoolean rewardTriggered = new AtomicBoolean(false);
    /**
     * Becomes true on the first page selection and from then on stops the scroll guide.
     */
    private final AtomicBoolean pageReady = new AtomicBoolean(false);

    public RewardVideoController(TTBaseVideoActivity activity, AdModel adModel) {
        super(activity, adModel);
    }

    @Override
    public void initialize() {
        super.initialize();
        // The main ad is added first with the true flag. Each parsed extra ad gets false.
        drawItems.add(new DrawItem(activity, adModel, eventTag, hasAccompanyButton(), true));
        try {
            JSONArray array = new JSONArray(adModel.getDrawAdsJson());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                drawItems.add(new DrawItem(activity, AdParser.parse(item), eventTag, hasAccompanyButton(), false));
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        // Callbacks are attached after the loop so every item gets one, including those added
        // before a parse failure.
        for (DrawItem i : drawItems) {
            i.setItemCallback(itemCallback);
        }
    }

    @Override
    public View createContentView() {
        return DialogImageRes.createView(activity);
    }

    @Override
    public RewardLayout createLayout(final boolean preload) {
        final RewardLayoutView layoutView = new RewardLayoutView(
                activity,
                adModel,
                preload
        );
        float[] floats = {layoutWidth, layoutHeight};
        // Falls back to the default size when either stored dimension is below 10, for example 0 x
        // 640.
        layoutView.setSize(floats[0] < 10
                || floats[1] < 10
                ? this.getDefaultSize() : floats);
        rewardLayout = layoutView;
        return layoutView;
    }

    @Override
    public void initViews() {
        rewardLayout.setContentVisible(true);
        if (getLayoutView() != null) {
            getLayoutView().getAdapter().setItems(drawItems);
            getLayoutView().getLayoutManager().setOnPageListener(new DrawLayoutManager.OnPageListener() {
                @Override
                public void onInitComplete() {
                    // The first page is position 0, which is index 0, the main ad.
                    currentIndex = 0;
                    DrawVideoManager manager = (DrawVideoManager) getLayoutView().getPager().findItemAt(currentIndex);
                    bindDrawVideo(manager);
                    bindCurrentItem();
                    // Preload the next item when there is one.
                    if (drawItems.size() > 1) {
                        // Only index 1 is preloaded. Later items are left to the pager.
                        drawItems.get(1).preload();
                    }
                    activity.updatePlayState(false, true);
                }

                @Override
                public void onPageSelected(boolean z, int fromPosition, boolean scrolling) {
                    // 滑动逻辑;
                    int position = currentPosition;
                    if (drawVideoManager != null) {
                        activity.getEventReporter().reportSlide(z, position + 1, drawVideoManager.getReportValue());
                    }
                    currentPosition = fromPosition;
                    // maxReached holds the furthest 1-based position seen. For example, selecting
                    // position 4 makes it at least 5.
                    maxReached = Math.max(maxReached, currentPosition + 1);
                    // Positions wrap around the item list.
                    currentIndex = currentPosition % drawItems.size();
                    DrawVideoManager manager = (DrawVideoManager)getLayoutView().getPager().findItemAt(fromPosition);
                    bindDrawVideo(manager);
                    getLayoutView().hideScrollGuide();
                    pageReady.set(true);
                }

                @Override
                public void onPageRelease(boolean z, int position) {
                    DrawVideoManager manager = (DrawVideoManager) getLayoutView().getPager().findItemAt(position);
                    if (manager != null) {
                        manager.setActive(false);
                    }
                }

                // A null manager keeps the previous drawVideoManager bound but resets paused. In
                // both cases the tracker is rebound to currentIndex.
                private void bindDrawVideo(DrawVideoManager manager) {
                    if (manager != null) {
                        drawVideoManager = manager;
                        drawVideoManager.setActive(true);
                        drawVideoManager.setPlaybackCallback(new PlaybackCallback() {
                            @Override
                            public void onPlayProgress(int sec) {
                                // Progress is added to both counters, so watched time advances
                                // immediately as well as through the per-tick catch-up.
                                rewardTotal += sec;
                                watchedCount += sec;
                            }

                            @Override
                            public void onVideoPause() {
                                paused = true;
                                getLayoutView().setPlaying(false);
                            }

                            @Override
                            public void onVideoResume() {
                                paused = false;
                                getLayoutView().setPlaying(true);
                            }

                            @Override
                            public void onVideoComplete() {
                                if (PlaybackConfig.isAutoScroll(adModel)) {
                                    if (getLayoutView() != null) {
                                        // Auto-scroll moves to the next raw position, which wraps
                                        // back to the first ad by the modulo above.
                                        getLayoutView().getPager().scrollToPosition(currentPosition + 1);
                                    }
                                }
                            }

                            @Override
                            public Map<String, Object> getReportExtras() {
                                return activity.getVideoExtras();
                            }
                        });
                        // Copies the new page's pause and stop state so the layout's play
                        // indicator matches the video now bound.
                        paused = manager.isPaused();
                        getLayoutView().setPlaying(!manager.isStopped());
                    } else {
                        paused = false;
                    }
                    bindCurrentItem();
                }
            });
        }
        onViewsInitialized();
    }

    private void bindCurrentItem() {
        DrawVideoManager manager = drawVideoManager;
        // The tracker gets the live task from the bound manager, but the ad model and video model
        // come from the list item at currentIndex.
        VideoTask videoTask = (manager != null) ? manager.getVideoTask() : null;
        DrawItem item = drawItems.get(currentIndex);
        AdModel itemModel = null;
        VideoModel task = null;
        if (item != null) {
            itemModel = item.getAdModel();
            task = item.getVideoModel();
        }
        videoTracker.bindVideo(itemModel, videoTask, task);
        videoTracker.setExtras(activity.getVideoExtras());
    }

    private RewardLayoutView getLayoutView() {
        // Returns null for any other layout type, so callers null-check before using pager or
        // adapter.
        if (rewardLayout instanceof RewardLayoutView) {
            return (RewardLayoutView) rewardLayout;
        }
        return null;
    }

    @Override
    public void setHalfScreen(boolean isHalf) {
        super.setHalfScreen(isHalf);
        if (drawVideoManager != null) drawVideoManager.setHalfScreen(isHalf);
        // Half-screen mode goes to the bound manager and to every item, so pages created later
        // start in the same mode.
        for (DrawItem item : drawItems) item.setHalfScreen(isHalf);
    }

    @Override
    public void initTopBar() {
        topBar.setCountdownEnabled(true);
        topBar.setTitle(adModel.getTopBarTitle());
        topBar.setSoundEnabled(true);
        topBar.setSkipEnabled(true);
    }

    @Override
    public void onTick() {
        refreshBar();
        advanceProgress();
        maybeShowPrompt();
    }

    private void maybeShowPrompt() {
        // The guide appears only after the configured delay and only while no page has been
        // selected yet.
        if (rewardTiming.getCurrentSeconds() > PlaybackConfig.getGuideDelaySeconds(adModel)
                && !pageReady.get()
                && getLayoutView() != null) {
            getLayoutView().showScrollGuide();
        }
    }

    private void advanceProgress() {
        // A paused video freezes both the credit and the reward check for this tick.
        if (drawVideoManager != null && drawVideoManager.isPaused()) {
            return;
        }
        DrawItem currentItem = drawItems.get(currentIndex);
        int perSec = currentItem.getTickSeconds();
        if (perSec > 0) {
            rewardTotal += perSec;
        }
        // The reward is granted once when the watched time reaches the threshold.
        boolean canReward = PlaybackConfig.getRewardSeconds(adModel) <= watchedCount;
        if (canReward && !rewardTriggered.get()) {
            activity.updateRewardState(0);
            activity.onRewardVerified();
            rewardTriggered.set(true);
        }
        // watchedCount rises by at most one per tick and never above rewardTotal. With total 35
        // and watched 29, it takes six ticks to catch up.
        if (watchedCount < rewardTotal) {
            watchedCount++;
        }
    }

    private void refreshBar() {
        int elapsed = getPlayedTime();
        int min = rewardTiming.getMinSeconds();
        // Clamped at zero. With min 5 and elapsed 7, left is 0 and reachedMin is true.
        int left = Math.max(0, min - elapsed);
        boolean reachedMin = left == 0;
        int viewMode = PlaybackConfig.getCountdownMode(adModel);
        int style = PlaybackConfig.getSkipStyle(adModel);
        int mainValue = getCountdownSeconds(false);
        String mainText;
        boolean hideCountdown;
        // Mode 0 and every other mode differ only in their text templates and whether the
        // countdown is hidden. A positive countdown uses a numeric template, and zero or less uses
        // a fixed text.
        if (viewMode == 0) {
            mainText = mainValue > 0 ? BuilderStringDecoder.decodeInto(new byte[]{}, 104, BuilderStringDecoder.newBuilder(mainValue)) : NativeStringDecoder.decodeString(new byte[]{}, 191);
            hideCountdown = true;
        } else {
            mainText = mainValue > 0 ? BuilderStringDecoder.decodeInto(new byte[]{}, 71, BuilderStringDecoder.newBuilder(mainValue)) : NativeStringDecoder.decodeString(new byte[]{}, 110);
            hideCountdown = false;
        }
        updateRemaining(getCountdownSeconds(true));
        // After the minimum is reached, style 0 hides the auxiliary text and style 1 supplies one.
        // Any other style shows no text but leaves it unhidden.
        boolean hideAux = reachedMin && style == 0;
        String auxText = reachedMin
                ? (style == 1
                ? StringDecoder.decode(new byte[]{}, 150)
                : null)
                : null;
        topBar.updateCountdown(hideCountdown, mainText, auxText, hideAux, reachedMin);
    }

    @Override
    public boolean hasEndCard() {
        return false;
    }

    @Override
    public void fillReportParams(Map<String, Object> extras) {
        super.fillReportParams(extras);
        // Reports the raw pager position as 1-based, so it keeps growing across wrap-arounds.
        extras.put(StringDecoder.decode(new byte[]{}, 177), currentPosition + 1);
        if (drawVideoManager != null) extras.put(NativeStringDecoder.decodeString(new byte[]{}, 163), drawVideoManager.getReportValue());
    }

    @Override
    public void fillReportJson(JSONObject object) {
        super.fillReportJson(object);
        try {
            // Unlike fillReportParams, this uses the wrapped list index, so with 3 items position
            // 4 is reported as 2.
            object.put(StringDecoder.decode(new byte[]{}, 225), currentIndex + 1);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 242), drawVideoManager.getReportValue());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        drawVideoManager.bindView(view);
    }

    @Override
    public int getRemainingSeconds(boolean shouldRemain) {
        // Neither branch is clamped, so the result goes below zero once watchedCount exceeds the
        // configured seconds.
        return shouldRemain ? getRewardRemaining() : PlaybackConfig.getTotalSeconds(adModel) - watchedCount;
    }

    @Override
    public int getRewardRemaining() {
        return PlaybackConfig.getRewardSeconds(adModel) - watchedCount;
    }

    @Override
    public int getPlayedSeconds() {
        return watchedCount;
    }

    @Override
    public boolean isDrawMode() {
        return true;
    }

    @Override
    public boolean canShowSkip() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawItems != null) {
            for (DrawItem item : drawItems) item.release();
        }
        if (getLayoutView() != null) getLayoutView().getAdapter().clear();
    }

    @Override
    public void onPause() {
        // While the page controller is showing, neither the video pause nor super.onPause runs.
        if (pageController.isShowing()) {
            return;
        }
        try {
            // Looks up the manager at the raw position rather than using drawVideoManager. Any
            // exception, including one from a missing layout view, is logged and super.onPause
            // still runs.
            DrawVideoManager drawVideoManager = (DrawVideoManager) getLayoutView().getPager().findItemAt(currentPosition);
            if (drawVideoManager != null) {
                drawVideoManager.pauseVideo();
            }
        } catch (Exception e) {
            LogUtils.logMessage(StringDecoder.decode(new byte[]{}, 12) + e.getMessage());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            DrawVideoManager drawVideoManager = (DrawVideoManager) getLayoutView().getPager().findItemAt(currentPosition);
            if (drawVideoManager != null) {
                drawVideoManager.resumeVideo();
            }
        } catch (Exception e) {
            LogUtils.logMessage(NativeStringDecoder.decodeString(new byte[]{}, 54) + e.getMessage());
        }
    }

    @Override
    public void onReturnToVideo() {
        super.onReturnToVideo();
        JSONObject obj = new JSONObject();
        try {
            // Sends the page controller a state object with one boolean set to false, then resumes
            // the current video through onResume.
            obj.put(NativeStringDecoder.decodeString(new byte[]{}, 213), false);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        pageController.sendState(obj);
        onResume();
    }

    @Override
    public boolean hasAccompanyButton() {
        // Only draw type 2 turns the accompany button on. The result is passed into every DrawItem
        // at initialization.
        return adModel.getDrawType() == 2;
    }

    @Override
    public int getLayoutType() {
        return getLayoutType(adModel);
    }

    public static int getLayoutType(AdModel model) {
        // Returns the constant 8 whatever the model.
        return 8;
    }

    public interface PlaybackCallback {
        void onPlayProgress(int sec);
        void onVideoPause();
        void onVideoResume();
        void onVideoComplete();
        Map<String, Object> getReportExtras();
    }

    /**
     * Requires a non-null model, draw mode enabled in config, and non-empty draw JSON.
     * TextUtils.isEmpty also treats null as empty.
     */
    public static boolean isEligible(AdModel model) {
        if (model == null) return false;
        if (!PlaybackConfig.isDrawEnabled(model)) {
            return false;
        }
        return !TextUtils.isEmpty(model.getDrawAdsJson());
    }

    @Override
    public BasePopup.Result2 createCloseDialog(final RewardCallback callback) {
        // Playback is paused before the dialog opens. Continue and switch-next resume it, while
        // dismiss only forwards to the caller.
        activity.pauseForDialog();
        CloseableRewardDialog closeableDialog = new CloseableRewardDialog(activity, adModel);
        closeableDialog.setConfig(getDialogConfig());
        return closeableDialog.show(new RewardCallback() {
            @Override
            public void onContinueWatch() {
                super.onContinueWatch();
                if (callback != null) callback.onContinueWatch();
                activity.resumeAfterDialog();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onDismiss();
            }

            @Override
            public void onSwitchNext() {
                super.onSwitchNext();
                if (callback != null) callback.onSwitchNext();
                activity.resumeAfterDialog();
                if (getLayoutView() != null) {
                    // Switching moves to the next raw position, which triggers onPageSelected and
                    // rebinds the video manager. An event is reported afterwards.
                    getLayoutView().getPager().scrollToPosition(currentPosition + 1);
                }
                activity.getEventReporter().reportEvent(NativeStringDecoder.decodeString(new byte[]{}, 59), 0, "");
            }
        });
    }
}
