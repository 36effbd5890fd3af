/*
 * Renders an ad template into a host container and routes render results, widget creation and
 * clicks back to callers. The constructor builds a UgenoRenderer and registers this object as its
 * click and event listener. It also registers this object as the widget listener, but only when
 * the ad has video info. loadData builds components through the subclass hook, loads the template
 * JSON and passes it to renderTemplate. renderTemplate adds the rendered root view to the
 * container and can also add an overlay built by createCloseView. onElementClick either toggles
 * mute on a matching video player, or reports the first click, refreshes report info and
 * dispatches through AdActionHandler or loadAdTemplate.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.bytedance.sdk.component.adexpress.widget.GifView;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.openadsdk.core.deeplink.AdActionHandler;
import com.bytedance.sdk.openadsdk.core.visibility.report.PlayStatsReporter;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.core.common.AdActivityHost;
import com.bytedance.sdk.openadsdk.core.info.KeyBuilder;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReportInfo;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.device2.AdMaterialUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.MaterialLoader;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.imagecache.RendererFactory;
import com.bytedance.sdk.openadsdk.core.download.status.AdStatusListener;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderListener;
import com.bytedance.sdk.openadsdk.core.state.StateManager;
import com.bytedance.sdk.openadsdk.core.track.DownloadActionManager;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.callback.ErrorCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.ComponentItem;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoPlayerView;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.ugeno.video.SwipeTouchListener;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoVideoView;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUgenoView implements ExpressRenderListener, UgenoWidgetListener, UgenoEventListener, UgenoClickListener {
    public Map<String, Object> extraParams;
    /**
     * Stays true until the first click that is not a mute toggle; onElementClick uses it so the
     * one-time click reporting happens once per instance.
     */
    private boolean firstRender = true;
    public BaseWidget<View> renderedView;
    public BaseWidget<?> currentRenderNode;
    public Context context;
    public ViewGroup container;
    public TemplateConfig2 templateInfo;
    /**
     * Starts at 2 when the object is created.
     */
    public AtomicInteger loadCount = new AtomicInteger(2);
    private boolean reportEnabled = true;
    public ErrorCallback listener;
    public AdEventReporter requestParams;
    public PlayListener renderConfig;
    public AtomicInteger clickCount;
    public Map<Integer, Boolean> viewVisibility;
    public List<ComponentItem> components;
    /**
     * Holds the most recent overlay built by createCloseView; getContainer returns whatever this
     * holds at call time, so hide callbacks act on the latest overlay.
     */
    private FrameLayout rootLayout;
    public JSONObject templateJson;
    private boolean closeButtonEnabled;
    /**
     * These four counters feed getRemainingCount.
     */
    public int shownCount;
    public int renderedCount;
    public int errorCount;
    public int totalCount;
    public ReadyCallback readyCallback;
    public AdModel adModel;
    public String slotId;
    private UgenoRenderer renderManager;

    public BaseUgenoView(Context context, ViewGroup container, AdEventReporter requestParams, AdModel adModel, String slotId, int renderMode) {
        this.context = context;
        this.container = container;
        this.requestParams = requestParams;
        this.adModel = adModel;
        this.slotId = slotId;
        // The template config is taken from the ad model once, here, and is later handed to
        // JsonLoader by loadData.
        templateInfo = adModel.getTemplateInfo();
        clickCount = new AtomicInteger();
        viewVisibility = new HashMap<>();
        renderManager = new UgenoRenderer(this.context, this.requestParams, adModel, slotId, renderMode);
        renderManager.setClickListener((UgenoClickListener) this);
        renderManager.setEventListener((UgenoEventListener) this);
        // 仅在广告带有该配置时才监听组件创建
        if (this.adModel.getVideoInfo() != null) {
            renderManager.setWidgetListener((UgenoWidgetListener) this);
        }
    }

    /**
     * Subtracts the smaller of renderedCount and shownCount from totalCount and clamps at zero.
     * For example, total 10, shown 4, rendered 3 gives 7; total 10, shown 4, rendered 6 gives 6;
     * total 5, shown 8, rendered 9 gives 0.
     */
    public int getRemainingCount(){
        return Math.max(renderedCount < shownCount ? totalCount - renderedCount : totalCount - shownCount, 0);
    }

    public abstract List<ComponentItem> createComponents();

    /**
     * Returns true only when a tree has been rendered, the child at the tag path exists, it has a
     * view, and that view is VISIBLE; before rendering it returns false.
     */
    public boolean hasVisibleChild() {
        if (renderedView != null) {
            BaseWidget child = renderedView.findChildByTagPath(StringDecoder.decode(new byte[]{}, 72));
            return child != null && child.getView() != null && child.getView().getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * Errors are reported through two channels, requestParams and the error listener. A null JSON
     * result is reported with code -1, and an exception thrown while building components or
     * starting the load is reported with code -3. The callback reads the components field when it
     * runs, not a copy taken at call time.
     */
    public void loadData() {
        try {
            components = createComponents();
            JsonLoader.load(this.templateInfo, new JsonLoader.Callback() {
                @Override
                public void onLoaded(JSONObject json) {
                    if (json == null) {
                        requestParams.reportError(-1, NativeStringDecoder.decode(new byte[]{}, 209));
                        if (listener != null) listener.onRenderFail(-1);
                        return;
                    }
                    renderTemplate(json, components);
                }
            });
        } catch (Exception e) {
            requestParams.reportError(-3, e.getMessage());
            if (listener != null) listener.onRenderFail(-3);
        }
    }

    public void reportExposure() {
        AdMaterialUtils.recordShow(adModel != null? adModel.getSlotType():0);
    }

    public void setCloseButtonEnabled(boolean enabled) {
        this.closeButtonEnabled = enabled;
    }

    public void setErrorCallback(ErrorCallback listener) {
        this.listener = listener;
    }

    /**
     * Calls reportStart before rendering. The express listener is attached here, so it applies
     * only to renders that go through this method. On failure, only the code reaches the listener
     * and the message is dropped.
     */
    public void renderTemplate(JSONObject json, List<ComponentItem> components) {
        requestParams.reportStart();
        renderManager.setExpressListener((ExpressRenderListener) this);
        renderManager.render(json, components, new RenderCallback() {
            @Override
            public void onRenderSuccess(BaseWidget<View> rootView) {
                renderedView = rootView;
                // Stores the renderer's current node, which the overlay's click handler later uses
                // to scroll and to apply a placeholder.
                currentRenderNode = getRenderManager(BaseUgenoView.this).getCurrentNode();
                // The root view is added at its minimum width and height rather than matching the
                // container.
                container.addView(rootView.getView(), new FrameLayout.LayoutParams(rootView.getMinWidth(), rootView.getMinHeight()));
                // When the close button is enabled, a fresh 200dp square overlay is built and
                // added after the root view, so it sits centered on top of the rendered content.
                if (isCloseButtonEnabled(BaseUgenoView.this)) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils2.dpToPx(context, 200), ScreenUtils2.dpToPx(context, 200));
                    layoutParams.gravity = Gravity.CENTER;
                    container.addView(getRootView(BaseUgenoView.this), layoutParams);
                }
                // The listener is notified before the event is sent.
                if (listener != null) {
                    listener.onRenderSuccess(rootView.getView());
                }
                AdEventReporter2.sendEvent(adModel, slotId, StringDecoder.decode(new byte[]{}, 162), (ReportCallback) null);
            }

            @Override
            public void onRenderFail(int code, String msg) {
                if (listener != null) listener.onRenderFail(code);
            }
        });
    }

    /**
     * Runs PlaceholderTask on the TaskExecutor rather than on the calling thread; the target can
     * be whatever currentRenderNode holds, including null before rendering.
     */
    public void applyPlaceholder(BaseWidget target) {
        TaskExecutor.execute(new PlaceholderTask(this, StringDecoder.decode(new byte[]{}, 31), target));
    }

    /**
     * The tag and type code come from this view's adModel, while the interaction, creative id and
     * video renderer use the model that was passed in. Extras receive the clicked widget's content
     * description first; extraParams is put in afterwards, so on equal keys its values overwrite
     * it.
     */
    private void loadAdTemplate(AdModel model, BaseWidget clickedView) {
        String tag = AppEnvUtils.getAdTypeName(adModel);
        int typeCode = AppEnvUtils.mapSettingToCode(tag);
        AdInteraction adTemplate = new AdInteraction(context, model, tag, typeCode);
        PlayStatsReporter statsReporter = adTemplate.getComponent(PlayStatsReporter.class);
        Map<String, Object> extras = statsReporter.getExtras();
        extras.put(StringDecoder.decode(new byte[]{}, 4), clickedView.getContentDescription());
        if (extraParams != null) extras.putAll(extraParams);

        String cid = model.getCreativeId();

        NativeVideoEventRegistry videoEvent = RendererFactory.create(context, model, tag, false);
        BaseVideoRenderer videoRenderer = adTemplate.getComponent(BaseVideoRenderer.class);
        videoRenderer.setEventRegistry(videoEvent);
        adTemplate.attach(null, new PlayableCloseEvent());


        // Download callbacks map to fixed state codes with a percentage: idle 1, paused 2, active
        // 3, progress 4, finished 5 at 100, installed 6 at 100. Each record is keyed by the
        // creative id.
        if (videoEvent != null) {
            videoEvent.setStatusListener(new AdStatusListener() {

                @Override
                public void onDownloadProgress(long jp, long chunkedBytes, String cn, String ei) {
                    // The positive-total check avoids division by zero. The multiply happens in
                    // long before dividing, so for example 250 of 1000 bytes gives 25.
                    if (jp > 0) {
                        int prog = (int) (chunkedBytes * 100 / jp);

                        DownloadActionManager.ProgressStats.recordProgress(cid, 4, prog);

                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long chunkedBytes, String fileName, String appName) {
                    // Same percentage rule as the progress callback, recorded with state 2.
                    if (totalBytes > 0) {
                        int prog = (int) (chunkedBytes * 100 / totalBytes);
                        DownloadActionManager.ProgressStats.recordProgress(cid, 2, prog);

                    }
                }

                @Override
                public void onIdle() {
                    DownloadActionManager.ProgressStats.recordProgress(cid, 1, 0);


                }

                @Override
                public void onDownloadActive(long totalBytes, long chunkedBytes, String fileName, String appName) {
                    // Same percentage rule, recorded with state 3.
                    if (totalBytes > 0) {

                        int prog = (int) (chunkedBytes * 100 / totalBytes);

                        DownloadActionManager.ProgressStats.recordProgress(cid, 3, prog);
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    DownloadActionManager.ProgressStats.recordProgress(cid, 5, 100);

                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    DownloadActionManager.ProgressStats.recordProgress(cid, 6, 100);

                }
            });
        }
        // The host is told about the action only when the view's context is an AdActivityHost.
        if (context instanceof AdActivityHost) {
            ((AdActivityHost) context).onAdAction(2);
        }

    }

    /**
     * Each call builds a new overlay and replaces rootLayout: a rounded background, an icon loaded
     * asynchronously and a line of text. Swiping, tapping or waiting 3000 ms each hide whatever
     * overlay rootLayout holds at that moment.
     */
    @SuppressLint("ClickableViewAccessibility")
    private View createCloseView() {
        rootLayout = new FrameLayout(context);

        // 添加背景
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(18);
        shape.setColor(Color.parseColor(NativeStringDecoder.decode(new byte[]{}, 72)));
        shape.setShape(GradientDrawable.RECTANGLE);
        rootLayout.setBackground(shape);


        GifView gifView = new GifView(context);
        // The icon is fetched with up to 3 retries as RGB_565. A failure leaves the icon empty,
        // and any error while decoding is swallowed.
        ImageLoader.load(KeyBuilder.buildKey(StringDecoder.decode(new byte[]{}, 154))).setRetryCount(3).setBitmapConfig(Bitmap.Config.RGB_565).execute(new Callback2() {
            @Override
            @ATSMethod(1)
            public void onSuccess(NetworkResponse response) {
                final Object data = response.getData();
                try {
                    if (data instanceof byte[]) {
                        // GIF responses go to the GIF player as raw bytes; other byte payloads are
                        // decoded into a Drawable first. Non-byte data is ignored.
                        if (response.isGif()) {
                            gifView.setGifBytes((byte[]) data, false);
                        } else {
                            Drawable drawable = MaterialLoader.decodeDrawable((byte[]) data, 0);
                            gifView.setImageDrawable(drawable);
                        }
                    }
                } catch (Throwable ignore) {
                }
            }

            @Override
            @ATSMethod(2)
            public void onFailed(int errCode, String errMsg, Throwable throwable) {
            }
        });
        // 添加中心图标
        int imageSize = ScreenUtils2.dpToPx(context, 120);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(imageSize, imageSize);
        iconParams.gravity = Gravity.CENTER;
        iconParams.bottomMargin = ScreenUtils2.dpToPx(context, 10);
        gifView.setLayoutParams(iconParams);
        rootLayout.addView(gifView);

        // 添加文字
        TextView textView = new TextView(context);
        textView.setText(StringDecoder.decode(new byte[]{}, 69));
        textView.setTextSize(14);
        textView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        textView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 252)));

        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textParams.gravity = Gravity.CENTER;
        textParams.topMargin = ScreenUtils2.dpToPx(context, 70);
        textView.setLayoutParams(textParams);
        rootLayout.addView(textView);

        rootLayout.setOnTouchListener(new SwipeTouchListener(context, new SwipeTouchListener.Callback() {
            @Override
            public void onSwipe() {
                getContainer(BaseUgenoView.this).setVisibility(View.GONE);
            }

            @Override
            public void onClick() {
                // The scroll to position 1 happens only when the current node is a
                // RecyclerComponent that has a view. The placeholder, hiding and event still run
                // in every case.
                if (currentRenderNode instanceof RecyclerComponent && currentRenderNode.getView() != null) {
                    RecyclerView recyclerView = (RecyclerView) currentRenderNode.getView();
                    recyclerView.smoothScrollToPosition(1);
                }
                applyPlaceholder(BaseUgenoView.this.currentRenderNode);
                getContainer(BaseUgenoView.this).setVisibility(View.GONE);

                AdEventReporter2.sendEvent(BaseUgenoView.this.adModel, NativeStringDecoder.decode(new byte[]{}, 69), NativeStringDecoder.decode(new byte[]{}, 2), (ReportCallback) null);
            }
        }, 200));

        // Hides the overlay after 3000 ms whether or not the user interacted with it.
        rootLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getContainer(BaseUgenoView.this).setVisibility(View.GONE);
            }
        }, 3000);
        return rootLayout;
    }

    /**
     * Stores the listener and forwards it to the renderer.
     */
    public void setPlayListener(PlayListener listener) {
        this.renderConfig = listener;
        if (renderManager != null) {
            renderManager.setPlayListener(listener);
        }
    }

    /**
     * Builds a new overlay on every call instead of returning a cached one; it also reassigns
     * rootLayout as a side effect.
     */
    public static View getRootView(BaseUgenoView instance) {
        return instance.createCloseView();
    }

    public static FrameLayout getContainer(BaseUgenoView instance) {
        return instance.rootLayout;
    }

    public static boolean isCloseButtonEnabled(BaseUgenoView instance) {
        return instance.closeButtonEnabled;
    }

    public static UgenoRenderer getRenderManager(BaseUgenoView instance) {
        return instance.renderManager;
    }

    /**
     * Gives outside code access to the private loadAdTemplate.
     */
    public static void doRender(BaseUgenoView instance, AdModel ad, BaseWidget target) {
        instance.loadAdTemplate(ad, target);
    }

    /**
     * Returns null, not an empty list, for null or empty input. Each item's JSON gets the layout
     * type of this view's adModel, and every item gets the same type, taken from one fixed
     * string's hashCode. If the put fails, the item is still added without that key.
     */
    public List<ComponentItem> buildComponents(List<AdModel> items) {
        if (items == null || items.size() <= 0) {
            return null;
        }
        List<ComponentItem> componentItems = new ArrayList<>();
        for (AdModel item : items) {
            ComponentItem componentItem = new ComponentItem();
            JSONObject obj = item.toJson();
            try {
                obj.put(NativeStringDecoder.decode(new byte[]{}, 245), AdExtraConfig.getLayoutType(this.adModel));
            } catch (JSONException e) {
            }
            componentItem.setType(NativeStringDecoder.decode(new byte[]{}, 177).hashCode());
            componentItem.setData(obj);
            componentItems.add(componentItem);
        }
        return componentItems;
    }

    /**
     * Invoked only when the renderer was given this listener, which the constructor does only for
     * ads with video info. It rechecks that condition and then forces the widget visible.
     */
    @Override
    public void onWidgetCreated(BaseWidget videoPlayer) {
        if (adModel != null && adModel.getVideoInfo() != null) {
            videoPlayer.setVisibilityValue(View.VISIBLE);
        }
    }

    public void onElementClick(AdModel model, BaseWidget widget) {
        // Mute-toggle branch: it looks for a video player under the parent holder, using the tag
        // path prefix plus the item key. It flips the mute state and picks the icon from the state
        // before the flip. It returns early, so these clicks never trigger reporting or dispatch.
        if (TextUtils.equals(widget.getContentDescription(), NativeStringDecoder.decode(new byte[]{}, 234))) {
            BaseWidget parentHolder = widget.getParentHolder();
            if (parentHolder != null) {
                BaseWidget base = parentHolder.findChildByTagPath(NativeStringDecoder.decode(new byte[]{}, 26) + model.getItemKey());
                if (base instanceof VideoPlayerView) {
                    VideoPlayerView playerView = (VideoPlayerView) base;
                    boolean flag = playerView.isMuted();
                    playerView.setMuted(!flag);
                    if (widget instanceof ImageWidget) {
                        ((ImageWidget) widget).setImage(flag ? ContextUtils.getDrawable(context, StringDecoder.decode(new byte[]{}, 112)) : ContextUtils.getDrawable(context, StringDecoder.decode(new byte[]{}, 2)));
                    }

                }
            }
            return;
        }
        // First non-mute click only: meta info is reported unless UGenoHelper says to skip it,
        // then two events are sent and the flag is cleared.
        if (firstRender) {
            if (UGenoHelper.skipsClickEvent(adModel) == false) {
                reportAdMetaInfo(adModel, extraParams);
            }
            AdEventReporter2.sendEvent(model, slotId, StringDecoder.decode(new byte[]{}, 6), (ReportCallback) null);
            AdEventReporter2.sendEvent(model, slotId, NativeStringDecoder.decode(new byte[]{}, 238), (ReportCallback) null);
            firstRender = false;
        }
        // 直接从模版数据(UgenoTemplate)中获取ReportInfo并更新model
        updateReportInfo(model);

        // Video view subclasses mark the clicked model with source type 1 and copy this view's
        // template info onto it before dispatch.
        if (this instanceof UgenoVideoView) {
            model.setSourceType(1);
            if (this.adModel != null) {
                model.setTemplateInfo(this.adModel.getTemplateInfo());
            }
        }

        // Clickable models get an AdActionHandler whose result goes to ClickActionCallback; other
        // models go through loadAdTemplate.
        if (AdActionHandler.checkClickable(model, true)) {
            AdActionHandler actionHandler = new AdActionHandler(model, context);
            actionHandler.setResultCallback(new ClickActionCallback(this,  model, widget));
            actionHandler.setDoneCallback(new AdActionHandler.DoneCallback() {
                @Override
                public void onDone() {
                }
            });
        } else {
            loadAdTemplate(model, widget);
        }
    }

    /**
     * 从UgenoTemplate的json中直接解析ReportInfo，应该在点击之后、AdActionHandler之前调用
     */
    private void updateReportInfo(AdModel model){
        if (model == null) return;
        UgenoTemplate ugenoTemplate = model.getUgenoTemplate();
        if (ugenoTemplate == null) return;
        JSONObject json = ugenoTemplate.getData();
        if (json == null) return;
        AdReportInfo adReportInfo = AdReportInfo.fromJson(json);
        if(adReportInfo  != null){
            // Only report statuses 0 and 5 replace the model's report info; a missing or other
            // status leaves the existing value untouched.
            if (adReportInfo.getStatus() == 0 || adReportInfo.getStatus() == 5){
                model.setReportInfo(adReportInfo);
            }
        }
    }

    /**
     * Null JSON or a response that does not parse returns silently. Otherwise the stats post
     * carries the clickCount object itself, the state is refreshed and a store record is made for
     * this view's slot type. The timestamped event follows only when reportEnabled is false or at
     * least one click was counted.
     */
    public void handleResponse(JSONObject json) {
        if (json == null) {
            return;
        }
        AdModel ad_info = AdParser.parse(json);
        if (ad_info == null) {
            return;
        }
        String str = AppEnvUtils.getAdTypeName(this.adModel);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, 253), this.clickCount);
        AdEventReporter2.postReportAdStats(ad_info, str, hashMap, null);
        StateManager.getInstance().refreshState();
        AdMaterialUtils.recordStore(this.adModel != null ? this.adModel.getSlotType() : 0);
        JSONObject jSONObject = new JSONObject();
        try {
            // With reportEnabled true and zero clicks, this returns here, after stats, state
            // refresh and store recording have already run.
            if (this.reportEnabled && this.clickCount.get() == 0) {
                return;
            }
            jSONObject.put(NativeStringDecoder.decode(new byte[]{}, 164), this.clickCount);
            jSONObject.put(NativeStringDecoder.decode(new byte[]{}, 53), System.currentTimeMillis());
            AdEventReporter2.sendEventWithJson(ad_info, str, StringDecoder.decode(new byte[]{}, 209), jSONObject, null);
        } catch (JSONException e) {
            LogUtils.error(e);
        }
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public void setReadyCallback(ReadyCallback cb) {
        this.readyCallback = cb;
    }

    /**
     * Builds meta info with -1 in most layout fields and -1024 as the offset. Priority is 1 or 2
     * depending on whether the global config is enabled. Density values come from the SDK context
     * rather than this view's context. A null model reports nothing.
     */
    private void reportAdMetaInfo(AdModel model, Map<String, Object> extraParams) {

        if (model == null) return;

        String adType = AppEnvUtils.getAdTypeName(model);
        int densityDpi = ScreenUtils2.getDensityDpi(SdkContext.getContext());
        float density = ScreenUtils2.getCachedDensity(SdkContext.getContext());
        float scaledDensity = ScreenUtils2.getScaledDensity(SdkContext.getContext());
        AdMetaInfo adMetaInfo = new AdMetaInfo.Builder().setPadding(-1).setAlpha(-1).setRotation(-1).setScaleY(-1).setEndTime(-1).setStartTime(-1).setDuration(-1).setGroupOrder(-1).setOffset(-1024).setPriority(AdSdkManager.getConfig().isEnabled() ? 1 : 2).setPriority2(densityDpi).setDensity(density).setRatio(scaledDensity).build();

        AdEventReporter2.reportAdEvent(StringDecoder.decode(new byte[]{}, 77), model, adMetaInfo, adType, true,
                extraParams, -1, false);
    }

    /**
     * Single-method callback held in readyCallback and set through setReadyCallback.
     */
    public interface ReadyCallback {
        void onReady();
    }
}
