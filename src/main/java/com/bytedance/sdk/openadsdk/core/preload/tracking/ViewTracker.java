/*
 * Tracks one ad container and turns clicks on its views into ClickInfo reports sent through an
 * EventReporter. registerInteraction sets a suppressed flag and registers the container with
 * ExposureManager as pending, with this object as the callback. onVisibilityChanged then reports
 * the last bound view if the container is marked, clears the flag and notifies the
 * InteractionHandler. While the flag is set, the next onViewClicked only records the view and
 * clears the flag; otherwise a click is reported at once. reportEvent combines touch data from
 * touchTracker, the target view's on-screen position and size, and tags stored on the view.
 */
package com.bytedance.sdk.openadsdk.core.preload.tracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionHandler;
import com.bytedance.sdk.openadsdk.core.stats.EventReporter;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.device2.ExposureManager;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher;
import com.bytedance.sdk.openadsdk.core.event.ExposureCallback;
import com.bytedance.sdk.openadsdk.core.render.dynamic.click.ClickState;

import java.lang.ref.WeakReference;

import strings.protect.codec.runtime.decoder.StringDecoder;

import org.json.JSONObject;

/**
 * 基于 View 目标的事件跟踪器。
 * <p>
 * 通过 {@link ExposureManager} 检查容器曝光后上报事件，
 * 上报由 {@link EventReporter} 完成。
 */
public class ViewTracker extends AdEventDispatcher implements
        com.bytedance.sdk.component.adexpress.dynamic.listener.DynamicEventListener, ExposureCallback {

    // ========== 字段 ==========

    /**
     * 关联的广告模型。
     */
    private AdModel material;

    /**
     * 事件上报器。
     */
    private EventReporter reporter;

    /**
     * 与此追踪器关联的容器，通过 {@link WeakReference} 持有。
     */
    private WeakReference<ViewGroup> containerRef;

    /**
     * 挂起标志 —— 由 {@link #registerInteraction(boolean, InteractionHandler)} 置位，
     * 由 {@link #onViewClicked(View, PlayableCloseEvent)} 消费。
     */
    private volatile boolean suppressed = false;

    /**
     * 最近记录的 click-type code。
     */
    private int clickType = Integer.MIN_VALUE;

    /**
     * 最近绑定的 view，用于延迟上报。
     */
    private View boundView;

    /**
     * 互动回调。
     */
    private InteractionHandler interaction;

    /**
     * 是否为可交互广告。
     */
    private boolean interactive;

    /**
     * The parent receives null. The container is held only through the given weak reference, so
     * the tracker does not keep it alive.
     */
    public ViewTracker(AdModel material, WeakReference<ViewGroup> containerRef) {
        super(null);
        this.material = material;
        this.containerRef = containerRef;
    }

    // ========== 互动流程 ==========

    /**
     * 注册互动回调，并将容器登记到 {@link ExposureManager}。
     *
     * @param interactive 是否为可交互广告
     * @param view        互动回调
     */
    @Override
    public void registerInteraction(boolean interactive,
                               InteractionHandler view) {
        // The flag is set before registering, so a click that arrives before the visibility
        // callback is recorded but not reported.
        this.suppressed = true;
        this.interactive = interactive;
        this.interaction = view;
        // 将容器注册到 ExposureManager
        if (containerRef != null && containerRef.get() != null) {
            // When the container is already gone nothing is registered, and the flag stays set
            // until the next click clears it.
            ExposureManager.addPending(containerRef, this);
        }
    }

    /**
     * 检查容器曝光并上报，随后清除挂起标志并通知互动回调。
     */
    @Override
    public void onVisibilityChanged() {
        // 检测容器曝光，如果已曝光则上报
        checkAndReport();
        // The flag is cleared only after the exposure check, so any click after this point is
        // reported directly.
        suppressed = false;
        // The local copy keeps the null check and the call on the same reference.
        InteractionHandler interactionCopy = interaction;
        if (interactionCopy != null) {
            interactionCopy.onComplete();
        }
    }

    /**
     * A null object leaves clickType unchanged. An object without the key resets clickType to
     * Integer.MIN_VALUE, the same value it holds before any type is recorded.
     */
    @Override
    public void setExtraInfo(JSONObject ext) {
        if (ext == null) return;
        int clickCode = ext.optInt(NativeStringDecoder.decodeString(new byte[]{}, 91), Integer.MIN_VALUE);
        this.clickType = clickCode;
    }

    /**
     * Detach and attach pass the view to touchTracker, whose recorded touch data feeds
     * reportEvent.
     */
    @Override
    public void onViewDetached(View view) {
        touchTracker.detachView(view);
    }

    // ========== 点击流程 ==========

    /**
     * 记录绑定的 view；挂起标志置位时只清除标志，否则立即上报。
     *
     * @param view    绑定的 view
     * @param closeEv 关闭事件引用
     */
    @Override
    public void onViewClicked(View view, PlayableCloseEvent closeEv) {
        // The view is stored even while suppressed, so checkAndReport can report it later.
        this.boundView = view;
        if (suppressed) {
            suppressed = false;
            return;
        }
        handleView(view);
    }

    /**
     * 以 view 的 tag 作为类型上报事件。
     *
     * @param view 带有 type 值 tag 的 view
     */
    private void handleView(View view) {
        // The view's tag must be an Integer. A null view, a null tag or a tag of another type
        // throws, the error is only logged, and no event is sent.
        try {
            reportEvent(view, (Integer) view.getTag());
        } catch (ArrayIndexOutOfBoundsException e) {
            LogUtils.printException(e);
            e.getMessage();
        } catch (Exception e) {
            LogUtils.logMessage(NativeStringDecoder.decodeString(new byte[]{}, 72), e.getMessage());
        }
    }

    // ========== 辅助：extras + 上报 ==========

    /**
     * 为上报构建额外信息。
     *
     * @param view 广告容器 view
     * @return 空的 JSONObject
     */
    private JSONObject buildExtras(View view) {
        // This always returns a new empty object and never reads the view.
        JSONObject extras = new JSONObject();
        return extras;
    }

    @Override
    public void onViewAttached(View view) {
        touchTracker.attachView(view);
    }

    @Override
    public void setEventReporter(EventReporter reporter) {
        // Until this is called, reportEvent does nothing, because every report goes through the
        // reporter.
        this.reporter = reporter;
    }

    private void checkAndReport() {
        // A report is made only when the container is still referenced and ExposureManager has
        // marked it; clickType is forced to 1 for that report.
        if (containerRef != null && containerRef.get() != null && ExposureManager.isMarked(containerRef.get())) {
            // 容器已曝光，上报事件
            clickType = 1;
            // boundView is null if no click has happened yet; handleView then logs the failure and
            // nothing is sent.
            handleView(boundView);
        }
    }

    private void reportEvent(View view, int type) {
        if (reporter != null) {
            if (interactive) {
                if (material != null) {
                    // This static flag is set only when the ad is interactive and has a model, and
                    // it is never cleared here.
                    ClickState.interactiveClick = true;
                }
            }

            // Location and size stay at zero when there is no target view or when a lookup returns
            // null.
            int[] location = new int[2];
            int[] reg = new int[2];
            View targetView = touchTracker.getTargetView();

            if (targetView != null) {
                int[] visibleLocation = ScreenUtils2.getVisibleLocation(targetView);
                if (visibleLocation != null) {
                    location = visibleLocation;
                }

                int[] visibleSize = ScreenUtils2.getViewSize(targetView);
                if(visibleSize != null){
                    reg = visibleSize;
                }
            }

            JSONObject extValue = new JSONObject();
            try {
                // A TextView whose text contains a fixed marker adds a boolean flag. clickType is
                // always added, so Integer.MIN_VALUE is sent when none was recorded. Any JSON
                // error is ignored.
                if (view instanceof TextView) {
                    TextView temp = (TextView) view;
                    CharSequence tempText = temp.getText();
                    if (tempText != null) {
                        if (tempText.toString().contains(StringDecoder.decodeString(new byte[]{}, 91))) {
                            extValue.put(NativeStringDecoder.decodeString(new byte[]{}, 37), true);
                        }
                    }
                }
                extValue.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 227), clickType);
            } catch (Throwable throwable) {
            }

            // String.valueOf turns a missing tag into the text "null" rather than a null field.
            final String ENGINE = String.valueOf(view.getTag(2097610715));
            final String ELEMENT = String.valueOf(view.getTag(2097610714));
            final String ACTION = String.valueOf(view.getTag(2097610713));

            // extraJson is set twice, first with the empty extras and then with extValue; the tag
            // field carries the type as text.
            ClickInfo.Builder builder = new ClickInfo.Builder()
                    .downX(touchTracker.getDownX())
                    .downY(touchTracker.getDownY())
                    .upX(touchTracker.getUpX())
                    .upY(touchTracker.getUpY())
                    .downTime(touchTracker.getDownTime())
                    .upTime(touchTracker.getUpTime())
                    .viewX(location[0])
                    .viewY(location[1])
                    .viewWidth(reg[0])
                    .viewHeight(reg[1])
                    .extraJson(buildExtras(view))
                    .tag(String.valueOf(type))
                    .element(ELEMENT)
                    .engine(ENGINE)
                    .action(ACTION)
                    .touchTrace(touchTracker.getTouchTrace())
                    .extraJson(extValue)
                    .clickSource(touchTracker.getClickSource());
            final ClickInfo clickInfo = builder.build();
            // The view and the integer type are passed alongside the built ClickInfo.
            reporter.report(view, type, clickInfo);
        }
    }

}
