/*
 * Renders a layout tree into a DynamicRootView and reports the outcome to a RenderInfo.
 * setRenderInfo stores the receiver, schedules a timeout task and then runs startRender: directly,
 * on the main handler, or on the background handler, depending on delayRender, the calling thread
 * and the configured delay. startRender checks the payload, registers a template callback and asks
 * the loader to load. When the tree arrives, the callback cancels the timeout, sorts and
 * repositions the nodes, and renderLayout draws them into the root view. The root view then calls
 * onRenderSuccess and forwards clicks back here.
 */
package com.bytedance.sdk.component.adexpress.dynamic.factory;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.dynamic.callback.DynamicViewListener;
import com.bytedance.sdk.component.adexpress.dynamic.callback.TemplateCallback;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.AnimatableWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.loader.DynamicLoader;
import com.bytedance.sdk.component.adexpress.dynamic.data.TemplateLoader;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.render.InteractionListener;
import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.component.adexpress.render.RenderHost;
import com.bytedance.sdk.component.adexpress.render.RenderInfo;
import com.bytedance.sdk.component.adexpress.render.RenderResult;
import com.bytedance.sdk.component.adexpress.render.RenderSuccessListener;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

/**
 * Acts both as the host the caller drives and as the render listener of its own root view, so
 * results and clicks come back through this object.
 */
public class DynamicRenderer implements RenderHost, RenderSuccessListener {
    private InteractionListener interactionListener;
    private RenderInfo renderInfo;
    /**
     * Lets onRenderSuccess deliver only the first result it receives.
     */
    private AtomicBoolean renderStarted = new AtomicBoolean(false);
    /**
     * Volatile because setDelayRender may be called on one thread while startRender and the
     * template callback read the flag on handler or loader threads.
     */
    private volatile boolean delayRender = false;
    private Context context;
    private RenderContext renderConfig;
    private DynamicRootView rootView;
    private DynamicLoader dynamicCallback;
    /**
     * Set by setRenderInfo and cleared by cancelTimeout once the template tree has arrived.
     */
    private ScheduledFuture<?> timeoutFuture;

    public DynamicRenderer(Context context, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver, boolean isRenderSelfOnly,
                           DynamicLoader dynamicCallback, RenderContext renderConfig, DynamicViewListener
                                   dynamicViewListener) {
        this.context = context;
        this.rootView = new DynamicRootView(context, themeStatusBroadcastReceiver, isRenderSelfOnly, renderConfig,
                dynamicViewListener);
        this.dynamicCallback = dynamicCallback;
        this.renderConfig = renderConfig;
        // Routes success and click events from the root view into onRenderSuccess, onItemClick and
        // onItemClickWithData.
        this.rootView.setRenderListener(this);
        this.renderConfig = renderConfig;
    }

    /**
     * Uses cancel(false), so a timeout task that is already running is not interrupted. The field
     * is nulled so a second call does nothing, and any exception is only logged.
     */
    private void cancelTimeout() {
        try {
            if (timeoutFuture != null && !timeoutFuture.isCancelled()) {
                timeoutFuture.cancel(false);
                timeoutFuture = null;
            }
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
    }

    private boolean hasChildViews() {
        if (rootView == null) return false;
        return rootView.getChildCount() != 0;
    }

    private void startRender() {
        renderConfig.getRenderTracker().markStart(getRenderType());
        JSONObject templateInfo = renderConfig.getPayload();
        // Without a usable payload, an error is reported and no loader callback is registered, so
        // nothing is rendered.
        if (!ResourceCache.hasPayload(templateInfo)) {
            int errCode = 113;
            if (dynamicCallback instanceof TemplateLoader) {
                errCode = 123;
            }
            // Code 113 for the plain loader and 123 for a TemplateLoader. The appended boolean
            // tells whether the payload was null or only failed the cache check.
            rootView.reportError(errCode, StringDecoder.decode(new byte[]{}, 80) + (templateInfo == null));
            return;
        }
        // The callback is registered before load is called, so a loader that answers synchronously
        // still reaches it.
        dynamicCallback.setTemplateCallback(new TemplateCallback() {
            @Override
            public void onTemplateLoaded(LayoutNode layoutNodes) {
                // Cancelling first keeps RenderTimeoutTask from reporting 117/127 once a tree has
                // been delivered.
                cancelTimeout();
                renderConfig.getRenderTracker().markLoaded(getRenderType());
                sortChildren(layoutNodes);
                adjustLayout(layoutNodes);
                // With delayRender, startRender was posted to the main handler, so the tree is
                // rendered on the thread that delivered it. Otherwise the callback may be on a
                // background thread, and rendering is posted to the main thread because Android
                // views must be changed there.
                if (delayRender) {
                    renderLayout(layoutNodes);
                } else {
                    MainThreadHandler.getMainHandler().post(new Runnable() {
                        @Override public void run() {
                            renderLayout(layoutNodes);
                        }
                    });
                }
                // Background settings are applied on the callback thread, which may be before the
                // posted render has run.
                if (rootView != null && layoutNodes != null) {
                    rootView.setBgColor(layoutNodes.getType());
                    rootView.setBgMaterialCenterCalcColor(layoutNodes.getIndexedAttrs());
                }
            }
        });
        dynamicCallback.load(renderConfig);
    }

    @Override public View getView() {
        return findRootView();
    }

    // Makes node positions relative to their parent and compensates the offsets of matching child nodes.
    private void adjustLayout(LayoutNode layoutNodes) {
        if (layoutNodes == null) return;
        float headerLeading = 0.0F;
        List<LayoutNode> children = layoutNodes.getChildren();
        if (children != null && children.size() > 0) {
            for (LayoutNode child : children) {
                float offset = 0.0F;
                // The grandchild scan runs only when child weight plus line height fits within the
                // parent weight. For example, with parent 100, child 60 and line height 30, 60 >
                // 70 is false, so the scan runs.
                if (child.getWeight() > layoutNodes.getWeight() - child.getLineHeight()) {
                } else {
                    List<LayoutNode> children1 = child.getChildren();
                    if (children1 != null && children1.size() > 0) {
                        for (LayoutNode node : children1) {
                            // Only grandchildren whose style type matches the decoded string
                            // count. If several match, the last one sets both offset and
                            // headerLeading.
                            if (node.getStyle().getType().equals(StringDecoder.decode(new byte[]{}, 16))) {
                                offset = node.getStyle().getOffset();
                                float midGap = -offset;
                                // Example: parent weight 100, offset -20 and child weight 60 give
                                // topGap 100 + 20 - 60 = 60, and the ad info's leading offset is
                                // then added.
                                float topGap = layoutNodes.getWeight() + midGap - child.getWeight();
                                float leadingOffset = topGap + child.getStyle().getAdInfo().getLeadingOffset();
                                headerLeading = leadingOffset;
                            }
                        }
                    }
                }
                // Recursing first lets the grandchildren subtract the child's absolute values,
                // because the child is made relative only at the end of its own call.
                adjustLayout(child);

                // offset stays 0 when nothing matched, so only a match at or below -15 takes
                // effect. With -20, the child moves up by 20 and grows by 20, and each grandchild
                // moves down by 20 so it stays in place on screen.
                if (offset <= -15) {
                    child.setLineHeight(child.getLineHeight() - offset);
                    child.setWeight(child.getWeight() + offset);
                    for (LayoutNode node : child.getChildren()) {
                        node.setWeight(node.getWeight() - offset);
                    }
                }
            }
        }

        // The root has no parent, so it keeps its absolute margin and weight.
        LayoutNode parent = layoutNodes.getParent();
        if (parent == null) return;
        // Example: margin 30 under a parent margin of 10 becomes 20, and weight is turned into an
        // offset from the parent in the same way.
        float weightOffset = layoutNodes.getMargin() - parent.getMargin();
        float leadingOffset = layoutNodes.getWeight() - parent.getWeight();
        layoutNodes.setMargin(weightOffset);
        layoutNodes.setWeight(leadingOffset);

        // The node is shifted back by headerLeading and grown by the same amount, and its children
        // are pushed forward so their positions are kept.
        if (headerLeading > 0 ) {
            layoutNodes.setWeight(layoutNodes.getWeight() - headerLeading);
            layoutNodes.setLineHeight(layoutNodes.getLineHeight() + headerLeading);
            for (LayoutNode node : layoutNodes.getChildren()) {
                node.setWeight(node.getWeight() + headerLeading);
            }
        }
    }

    /**
     * A null tree reports 113/123. An exception thrown while rendering is caught and reported as
     * 118/128 with its message appended, so failures reach the root view instead of the caller.
     */
    private void renderLayout(LayoutNode layoutNodes) {
        if (layoutNodes == null) {
            int errCode = 113;
            if (dynamicCallback instanceof TemplateLoader) {
                errCode = 123;
            }
            rootView.reportError(errCode, StringDecoder.decode(new byte[]{}, 45));
            return;
        }
        renderConfig.getRenderTracker().markRendering(getRenderType());
        try {
            rootView.renderNode(layoutNodes, getRenderType());
        } catch (Exception e) {
            int errCode = 118;
            if (dynamicCallback instanceof TemplateLoader) {
                errCode = 128;
            }
            rootView.reportError(errCode, StringDecoder.decode(new byte[]{}, 244) + e.getMessage());
        }
    }

    /**
     * Sorts the list returned by getChildren in place, ascending by outer gap, then recurses into
     * each child. Nodes without ad info compare as equal.
     */
    private void sortChildren(LayoutNode node) {
        if (node == null) return;
        List<LayoutNode> sortedChildren = node.getChildren();
        if (sortedChildren == null || sortedChildren.size() <= 0) return;
        Collections.sort(sortedChildren, new Comparator<LayoutNode>() {
            @Override
            public int compare(LayoutNode frontLayoutNode, LayoutNode layoutNode1) {
                DynamicAdInfo front = frontLayoutNode.getStyle().getAdInfo();
                DynamicAdInfo layoutNode = layoutNode1.getStyle().getAdInfo();
                if (front == null || layoutNode == null) {
                    return 0;
                } else if (front.getOuterGap() >= layoutNode.getOuterGap()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });

        for (LayoutNode layoutNode : sortedChildren) {
            if (layoutNode == null) continue;
            sortChildren(layoutNode);
        }
    }


    /**
     * Returns 3 for a TemplateLoader and 2 otherwise. The same split picks the tracker type and
     * each error code in this file (113/123, 117/127, 118/128).
     */
    @Override public int getRenderType() {
        if (dynamicCallback instanceof TemplateLoader) {
            return 3;
        }
        return 2;
    }

    /**
     * This is the entry point that starts rendering, and the stored renderInfo receives the result
     * in onRenderSuccess.
     */
    @Override
    public void setRenderInfo(RenderInfo renderInfo) {
        this.renderInfo = renderInfo;
        int timeout = renderConfig.getTimeout();
        // A negative timeout reports 117/127 and returns before anything is scheduled or rendered.
        // A timeout of 0 schedules the timeout task to run at once.
        if (timeout < 0) {
            int errCode = 117;
            if (dynamicCallback instanceof TemplateLoader) {
                errCode = 127;
            }
            rootView.reportError(errCode, StringDecoder.decode(new byte[]{}, 109) + timeout);
            return;
        }
        timeoutFuture = TaskExecutor.schedule(new RenderTimeoutTask(2), timeout, TimeUnit.MILLISECONDS);
        // With delayRender, startRender always runs on the main handler after the configured
        // delay.
        if (delayRender) {
            MainThreadHandler.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRender();
                }
            }, renderConfig.getDelay());
        } else {
            // Runs synchronously only on the main thread with no delay. For example, a call from a
            // worker thread with delay 0 still goes through the background handler.
            if (Looper.getMainLooper() == Looper.myLooper() && renderConfig.getDelay() <= 0) {
                startRender();
            } else {
                MainThreadHandler.getBackgroundHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startRender();
                    }
                }, renderConfig.getDelay());
            }
        }
    }

    public DynamicRootView findRootView() {
        return getRootView();
    }

    /**
     * Walks the view tree depth first and stops the animation of every AnimatableWidget it finds.
     */
    private void releaseViews(View view) {
        if (view == null) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                releaseViews(child);
            }
        }
        if (view instanceof AnimatableWidget) {
            ((AnimatableWidget) view).cancelAnimation();
        }
    }

    public void release() {
        releaseViews(findRootView());
    }

    public void setDelayRender(boolean delayRender) {
        this.delayRender = delayRender;
    }

    public void setSoundMute(boolean isMute) {
        rootView.setSoundMute(isMute);
    }

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * Only the first result is handled, and setRenderInfo must have been called before it so
     * renderInfo is set.
     */
    @Override public void onRenderSuccess(RenderResult result) {
        if (renderStarted.get()) return;
        renderStarted.set(true);
        // A full-screen result with rendered children hands over the root view, stretched to
        // MATCH_PARENT in a FrameLayout. Any other result goes to renderFallback with the result's
        // own view.
        if (result.isFullScreen() && hasChildViews()) {
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(params);
            renderInfo.renderTo(findRootView(), result);
        } else {
            renderInfo.renderFallback(result.getView(), result.getRenderParams());
        }
    }


    /**
     * Clicks are dropped when no interaction listener has been set.
     */
    @Override
    public void onItemClick(View view, int viewType, ClickInfo clickInfo) {
        if (interactionListener != null) {
            interactionListener.onItemClick(view, viewType, clickInfo);
        }
    }

    @Override public void onItemClickWithData(View view, int viewType, ClickInfo clickInfo, int originViewTag) {
        if (interactionListener != null) {
            interactionListener.onItemClickWithData(view, viewType, clickInfo, originViewTag);
        }
    }

    // Reports a render timeout once the scheduled deadline has passed.
    public class RenderTimeoutTask implements Runnable {
        /**
         * Only stage 2, the value setRenderInfo passes, reports an error. Any other stage does
         * nothing.
         */
        private int stage;

        public RenderTimeoutTask(int stage) {
            this.stage = stage;
        }

        @Override
        public void run() {
            if (stage == 2) {
                int errCode = 117;
                if (dynamicCallback instanceof TemplateLoader) {
                    errCode = 127;
                }
                // Reported with a null message, since only the code tells which loader timed out.
                rootView.reportError(errCode, null);
            }
        }
    }

    public DynamicRootView getRootView() {
        return rootView;
    }

    /**
     * pause and resume only delegate to the root view.
     */
    public void pause() {
        rootView.pause();
    }

    public void resume() {
        rootView.resume();
    }
}
