/*
 * Loads an ad feed, renders it into a container and runs a scroll guide on the main thread.
 * loadData tries the playable cache first and otherwise fetches from the server, retrying through
 * loadCount when a load fails. A non-empty result goes to bindAds, which loads the template JSON
 * and renders it with the built components. Rendered items come back through onItemBind,
 * bindVideoView and onComponentShow, which reports each item's first showing. A main-looper
 * Handler carries two delayed messages: one starts renderConfig with a toast and the other repeats
 * a toast while playing; scroll movement and reportExposure cancel both.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.fetch.AdFetcher;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.ComponentItem;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoPlayerView;
import com.bytedance.sdk.openadsdk.core.ugeno.view.BaseUgenoView;
import com.bytedance.sdk.openadsdk.core.ugeno.view.JsonLoader;
import com.bytedance.sdk.openadsdk.json.JsonCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoComponent extends BaseUgenoView implements ThreadHandler.HandlerCallback, UgenoVideoView {
    /**
     * Gap in dp above, left and right of each image in createCloseView, turned into pixels by
     * ScreenUtils2.dpToPx.
     */
    private static final int ITEM_GAP_WITH = 10;
    // 静音
    private boolean muted = false;
    /**
     * Set by bindVideoView; setMuted and onVideoCommand act on it, and it stays null until a
     * matching child is bound.
     */
    private VideoPlayerView videoView;
    /**
     * Message that starts the guide, posted 5000 ms after scrolling goes idle or after
     * scheduleStart.
     */
    private static final int WATCH_DOG_MSG_WHAT = 10081;
    private static final int WATCH_DOG_TIME_START = 5000;
    /**
     * Reminder message, posted again every 6000 ms while playing is true.
     */
    private static final int WATCH_DOG_MSG_WHAT_TOAST = 10082;
    private static final int WATCH_DOG_TIME_TOAST = 6000;
    /**
     * Bound to the main looper so handleMessage runs on the UI thread, where renderConfig and
     * toasts are touched.
     */
    private final Handler handler = new ThreadHandler(Looper.getMainLooper(), this);
    /**
     * Lets reportPlayDuration send its event on the first call only.
     */
    private boolean isFirstReport = true;
    /**
     * True from a watchdog start until the next non-idle scroll state; the reminder loop stops
     * once it turns false.
     */
    private AtomicBoolean playing = new AtomicBoolean();
    /**
     * Set at construction, so the duration event covers construction to the first
     * reportPlayDuration call.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * One callback object is handed to both the cache lookup and the server fetch; each loadData
     * call makes a new one.
     */
    private AdLoadCallback adLoadListener;


    public VideoComponent(Context context, ViewGroup container, AdEventReporter adEventReporter, AdModel adModel, String slotId, int style) {
        super(context, container, adEventReporter, adModel, slotId, style);

    }

    /**
     * Posts the first start message only when the scroll guide is enabled for this ad.
     */
    public void scheduleStart() {
        if (UGenoHelper.isScrollGuideEnabled(adModel)) {
            handler.sendEmptyMessageDelayed(WATCH_DOG_MSG_WHAT, WATCH_DOG_TIME_START);
        }
    }

    /**
     * Builds a vertical list of two full-width images, each loaded by ContextUtils from a decoded
     * string, and adds it to the container; each call adds another scroll view.
     */
    public void createCloseView() {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // ImageView
        ImageView imageView = new ImageView(context);
        ImageView imageView1 = new ImageView(context) ;
        ContextUtils.loadImage(context,NativeStringDecoder.decodeString(new byte[]{}, 223) ,imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Width fills the row and height wraps the image; FIT_XY stretches the image to that box.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = ScreenUtils2.dpToPx(context, ITEM_GAP_WITH);
        params.leftMargin = ScreenUtils2.dpToPx(context, ITEM_GAP_WITH);
        params.rightMargin = ScreenUtils2.dpToPx(context, ITEM_GAP_WITH);
        linearLayout.addView(imageView, params);


        imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        ContextUtils.loadImage(context,StringDecoder.decodeString(new byte[]{}, 122) ,imageView1);
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewParams.topMargin = ScreenUtils2.dpToPx(context, ITEM_GAP_WITH);
        imageViewParams.leftMargin = ScreenUtils2.dpToPx(context, ITEM_GAP_WITH);
        imageViewParams.rightMargin = ScreenUtils2.dpToPx(context, ITEM_GAP_WITH);
        linearLayout.addView(imageView1, imageViewParams);

        // ScrollView holds a single child, so both images sit inside linearLayout, and the scroll
        // view fills the container.
        scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.container.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * After the base exposure report and telling the playable manager, the guide is no longer
     * needed, so both pending messages are dropped.
     */
    @Override
    public void reportExposure() {
        super.reportExposure();
        PlayableManager.getInstance().onAdShown(adModel);
        cancelAllMessages();
    }


    /**
     * Removes only the reminder; a pending start message can still fire.
     */
    public void cancelWatchdog() {
        handler.removeMessages(WATCH_DOG_MSG_WHAT_TOAST);
    }

    public void cancelAllMessages() {
        if (handler != null) {
            handler.removeMessages(WATCH_DOG_MSG_WHAT);
            handler.removeMessages(WATCH_DOG_MSG_WHAT_TOAST);
        }
    }


    /**
     * Every call cancels the guide, but only the first sends an event carrying the start time and
     * the current time.
     */
    public void reportPlayDuration() {
        cancelAllMessages();
        if (isFirstReport) {
            isFirstReport = false;


            // Final so the anonymous JsonCallback can capture it; the reporter calls fill to nest
            // it in the event body.
            final JSONObject extras = new JSONObject();
            try {
                // A JSONException is only logged, and the event still goes out with whatever
                // entries were added.
                extras.put(StringDecoder.decodeString(new byte[]{}, 50), startTime);
                extras.put(NativeStringDecoder.decodeString(new byte[]{}, 164), System.currentTimeMillis());
            } catch (JSONException e) {
                LogUtils.logException(e);
            }


            AdEventReporter2.sendEvent(adModel, NativeStringDecoder.decodeString(new byte[]{}, 214),NativeStringDecoder.decodeString(new byte[]{}, 108), new JsonCallback() {
                @Override
                public void fill(JSONObject jsonObject) throws JSONException {

                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 245), extras);
                }
            });
        }
    }


    /**
     * 绑定数据
     *
     * @param ads 广告数据
     */
    private void bindAds(@NonNull List<AdModel> ads) {
        // renderedCount and totalCount both equal the list size; errorCount takes
        // getRemainingCount, which onComponentShow compares with the item index to find the target
        // item.
        this.renderedCount = ads.size();
        this.totalCount = ads.size();
        this.errorCount = getRemainingCount();
        // get(0) would throw on an empty list; the load callback reaches here only with a
        // non-empty list.
        AdModel ad = ads.get(0);
        if (ad != null) {
            // Only the first ad supplies the template JSON; when it is null the previous
            // templateJson is kept.
            templateJson = ad.getTemplateJson();
        }
        // Components are built before the template loads so renderTemplate receives them in the
        // callback.
        components = buildComponents(ads);

        JsonLoader.load(templateInfo, new JsonLoader.LoadCallback() {
            @Override
            public void onLoaded(JSONObject jsonObject) {
                // A null template reports error -1 and tells the listener rendering failed;
                // nothing is rendered.
                if (jsonObject == null) {
                    requestParams.reportError(-1, StringDecoder.decodeString(new byte[]{}, 86));
                    if (listener != null) {
                        listener.onRenderFailed(-1);
                    }
                } else {
                    renderTemplate(jsonObject, components);
                }
            }
        });


    }
    /**
     * Reads an integer id from the widget data (optInt gives 0 when the key is absent) and finds
     * the child at the decoded prefix plus id. Only a VideoPlayerView is kept, and the current
     * mute flag is applied before play starts.
     */
    @Override
    public void bindVideoView(BaseWidget<View> view) {
        if (view == null) {
            return;
        }
        JSONObject data = view.getData();
        if (data == null) {
            return;
        }
        int id = data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 46));
        BaseWidget<View> element = view.findChildByTagPath(NativeStringDecoder.decodeString(new byte[]{}, 177) + id);
        if (element instanceof VideoPlayerView) {
            videoView = (VideoPlayerView) element;
            videoView.setMute(muted);
            videoView.startPlay();
        }
    }
    /**
     * The flag is stored even with no player yet, so a later bindVideoView applies it.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (videoView != null) {
            videoView.setMute(muted);
        }
    }




    /**
     * Returns one item built from the ad's JSON with the business config added under a decoded
     * key; the item type is the hashCode of a decoded string. The components field is replaced on
     * each call.
     */
    @Override
    public List<ComponentItem> createComponents() {
        components = new ArrayList<>();
        JSONObject jsonObject = adModel.toJson();
        JSONObject openBusinessConfig = UGenoHelper.getBusinessConfig();

        try {
            // If adding the config fails, the item is still added without it.
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 249), openBusinessConfig);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        components.add(new ComponentItem(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 137).hashCode()));
        return components;
    }

    /**
     * Each failed or empty load spends one unit of loadCount and calls loadData again; at zero it
     * reports. Example: loadCount 2 gives attempts with budget 2 to 1, then 1 to 0, then a third
     * failure reports -3, so three attempts in all.
     */
    @Override
    public void loadData() {


        try {
            // Refreshed on every attempt, including retries.
            shownCount = UGenoHelper.getShownCount(adModel);

            JSONObject jSONObject = adModel.getTemplateJson();
            adLoadListener = new AdLoadCallback() {
                @Override
                public void onAdLoaded(boolean isSuccess, List<AdModel> ads, boolean fromLocal) {
                    if (isSuccess) {
                        // An empty success ends with -2 and no reportError, while a failed load
                        // reports -3 through requestParams as well.
                        if (ads == null || ads.size() <= 0) {
                            if (loadCount.get() <= 0) {

                                if (listener != null) {
                                    listener.onRenderFailed(-2);
                                }
                                return;
                            } else {
                                loadCount.get();
                            }
                            loadCount.decrementAndGet();
                            loadData();
                            return;
                        }
                        bindAds(ads);


                    } else {
                        if (loadCount.get() <= 0) {

                            requestParams.reportError(-3, NativeStringDecoder.decodeString(new byte[]{}, 229));
                            if (listener != null) {
                                listener.onRenderFailed(-3);
                            }
                            return;
                        } else {
                            loadCount.get();
                        }
                        loadCount.decrementAndGet();
                        loadData();

                    }
                }
            };
            // 优先尝试获取有效缓存，如果没有则call server
            boolean validCacheAllotted = (adModel == null || adModel.getUgenoConfig() == null || adModel.getUgenoConfig().getExtra() == null
                    || adModel.getUgenoConfig().getExtra().optInt(StringDecoder.decodeString(new byte[]{}, 232), 0) == 1)
                    && PlayableManager.getInstance().tryLoadFromCache(adModel, adLoadListener);
            // The cache is tried only when the config or its extra is missing or the extra's flag
            // equals 1; the && short-circuits, so in every other case the fetch goes to the
            // server.
            if (!validCacheAllotted) {
                AdFetcher.fetchAds(adModel, jSONObject, adLoadListener, adModel.getRequestType());
            }

        } catch (Exception e) {
            // An exception while starting the load spends the same retry budget as a failed load.
            if (loadCount.get() <= 0) {


                requestParams.reportError(-3, e.getMessage());
                if (listener != null) {
                    listener.onRenderFailed(-3);
                }
                return;
            } else {
                loadCount.get();
            }
            loadCount.decrementAndGet();
            loadData();


        }
    }

    /**
     * Finds the player child from the widget's integer id and releases it; nothing happens for a
     * null widget, null data or a non-player child.
     */
    @Override
    public void recycleVideoView(BaseWidget<View> view) {
        if (view == null) {
            return;
        }
        JSONObject data = view.getData();
        if (data == null) {
            return;
        }
        int id = data.optInt(StringDecoder.decodeString(new byte[]{}, 149));
        BaseWidget<View> element = view.findChildByTagPath(NativeStringDecoder.decodeString(new byte[]{}, 46) + id);
        if (element instanceof VideoPlayerView) {
            VideoPlayerView videoView = (VideoPlayerView) element;
            videoView.release();
        }
    }



    /**
     * Any visible item sets clickCount to 1, which onComponentShow needs before it sends its
     * event; it is never reset here.
     */
    @Override
    public void onVisibilityChanged(int visibleCount, int firstVisiblePosition) {
        if (visibleCount > 0) {
            clickCount.set(1);
        }
    }

    /**
     * State 0 counts as idle: if the guide is not running, the start message is posted after 5000
     * ms. Any other state stops renderConfig if running, clears playing and removes both messages,
     * so a fling followed by rest restarts the 5 s wait.
     */
    public void handleScrollState(int newState) {
        if (newState == 0) {
            if (!playing.get()) {
                handler.sendEmptyMessageDelayed(WATCH_DOG_MSG_WHAT, WATCH_DOG_TIME_START);
            }

        } else {
            if (playing.get()) {
                if (renderConfig != null) {
                    renderConfig.stop();
                }
                playing.set(false);
            }
            handler.removeMessages(WATCH_DOG_MSG_WHAT);
            handler.removeMessages(WATCH_DOG_MSG_WHAT_TOAST);
        }
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (UGenoHelper.isScrollGuideEnabled(adModel)) {
            handleScrollState(newState);
        }
    }

    /**
     * Reacts only to the first showing of each JSON hashCode. Example: errorCount 3 and the item
     * at index 3 shown first calls onItemShown and onTargetItemShown and marks it seen; showing it
     * again returns early with no event.
     */
    @Override
    public void onComponentShow(BaseWidget container, int index, View childView, ComponentItem component) {
        if (component == null || component.getJson() == null) return;
        int hashCode = component.getJson().hashCode();
        // The null test runs first so unboxing get(hashCode) never meets a null.
        if (viewVisibility.get(hashCode) == null || !viewVisibility.containsKey(hashCode) || !viewVisibility.get(hashCode)) {
            onItemShown(component.getJson());
            if (index == errorCount) {
                onTargetItemShown(container);
            }
            viewVisibility.put(hashCode, true);
        } else {
            return;
        }

        // The event carries the current time and the value 1, and is sent only once
        // onVisibilityChanged has set clickCount to 1.
        final JSONObject extra = new JSONObject();
        try {
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 190), System.currentTimeMillis());
            extra.put(StringDecoder.decodeString(new byte[]{}, 74), 1);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        if (clickCount.get() == 1) {
            AdEventReporter2.reportJsonObject(adModel, slotId, StringDecoder.decodeString(new byte[]{}, 198), extra);
        }
    }

    @Override
    public void onBindView(BaseWidget<View> view) {

    }

    /**
     * Parses the nested object when the data has the decoded key, else the whole data; bindAd runs
     * only if parsing gives an ad.
     */
    @Override
    public void onItemBind(BaseWidget view) {
        if (view == null) {
            return;
        }
        AdModel adModel = null;
        if (view.getData().has(StringDecoder.decodeString(new byte[]{}, 215))) {
            adModel = AdParser.parse(view.getData().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 226)));
        } else {
            adModel = AdParser.parse(view.getData());
        }
        if (adModel != null) {
            bindAd(adModel, view);
        }
    }

    /**
     * These callbacks and getters do nothing or return 0 here; the player is driven only through
     * bindVideoView, setMuted and onVideoCommand.
     */
    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    /**
     * Command 2 pauses and 3 resumes the bound player; other values are ignored, and with no
     * player it only logs.
     */
    @Override
    public void onVideoCommand(int command) {
        if (videoView == null) {
            LogUtils.log(StringDecoder.decodeString(new byte[]{}, 23), StringDecoder.decodeString(new byte[]{}, 226));
            return;
        }
        switch (command) {
            case 2:
                videoView.pauseVideo();
                break;
            case 3:
                videoView.resumeVideo();
            default:
                break;
        }
    }

    @Override
    public long getActualPlayDuration() {
        return 0;
    }

    @Override
    public int getPlayProgress() {
        return 0;
    }

    @Override
    public void onPlayToggle() {

    }

    @Override
    public int getVideoState() {
        return 0;
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onLayoutChanged(float currentOrientation, float newX, float newY, float newWidth, int newPos) {

    }

    @Override
    public void onMuteChanged(boolean muted) {

    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void setPauseFromExpressView(boolean isPauseFromExpressView) {

    }


    /**
     * The start message acts only when renderConfig exists: it starts it, sets playing, shows a
     * toast and posts the first reminder. Example: idle at 0 s gives a start at 5 s and reminders
     * at 11 s, 17 s and on until playing turns false, when the reminder is removed.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case WATCH_DOG_MSG_WHAT:
                if (renderConfig != null) {
                    renderConfig.start();
                    playing.set(true);
                    showToast(ContextUtils.getString(context, NativeStringDecoder.decodeString(new byte[]{}, 149)));
                    handler.sendEmptyMessageDelayed(WATCH_DOG_MSG_WHAT_TOAST, WATCH_DOG_TIME_TOAST);
                }
                break;
            case WATCH_DOG_MSG_WHAT_TOAST:
                if (playing.get()) {
                    showToast(ContextUtils.getString(context, StringDecoder.decodeString(new byte[]{}, 70)));
                    handler.sendEmptyMessageDelayed(WATCH_DOG_MSG_WHAT_TOAST, WATCH_DOG_TIME_TOAST);
                } else {
                    handler.removeMessages(WATCH_DOG_MSG_WHAT_TOAST);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Skips the toast when the container is null or not on screen, so no guide appears once the
     * view is hidden.
     */
    public void showToast(String text) {
        if (container != null && container.isShown()) {
            ToastUtils.show(context, text, 0, 49, 0, 60);
        }

    }
}
