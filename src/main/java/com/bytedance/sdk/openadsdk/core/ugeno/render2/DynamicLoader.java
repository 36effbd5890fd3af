/*
 * Builds a UGeno view tree from a template JSON on the main thread and reports the result. load
 * runs the build directly on the main looper and otherwise posts it to the main handler.
 * loadInternal then builds the tree, registers this object as the builder's view tracker and
 * action listener, binds the data and notifies the RenderCallback. Actions from depth-1 nodes go
 * to the LoadCallback from setCallback, and touches go to the ViewTracker from setListener.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render2;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.interaction.ExpressCallback;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.layout.ViewTracker;
import com.bytedance.adsdk.ugeno.layout.ViewTreeBuilder;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.view.RenderCallback;

import org.json.JSONObject;

public class DynamicLoader implements ViewTracker, ActionListener {
    private LoadCallback callback;
    private Context context;
    private int index;
    private AdEventReporter ad;
    private String templateId;
    /**
     * Root widget of the most recent build; it is replaced on each load and is null after a failed
     * build.
     */
    private BaseWidget<View> view;
    private ViewTracker listener;

    public DynamicLoader(Context context, AdEventReporter ad, String templateId, int index) {
        this.context = context;
        this.ad = ad;
        this.templateId = templateId;
        this.index = index;
    }

    private void loadInternal(final JSONObject node, final JSONObject data, final RenderCallback callback) {
        ViewTreeBuilder treeBuilder = new ViewTreeBuilder(context);
        view = treeBuilder.buildTree(node);
        // A failed build reports -1 to the ad reporter, when present, and to the callback with an
        // empty message, then returns before any binding or success report.
        if (view == null) {
            if(ad != null) {
                ad.reportError(-1, O.o0oooO(new byte[]{}, 230));
            }
            if (callback != null) {
                callback.onError(-1, "");
            }
            return;
        }
        // Tracker and listener are set before refresh binds the data.
        treeBuilder.setViewTrack(this);
        treeBuilder.setListener(this);
        treeBuilder.refresh(data);
        ad.reportEnd(0);
        // 构造视图完成，输出回调
        if (callback != null) {
            callback.onSuccess(view);
        }
    }

    public void load(final JSONObject node, final JSONObject data, final RenderCallback callback) {
        // On the main thread the build and its callback finish before load returns; from any other
        // thread they run later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 如果是主线程，直接加载
            loadInternal(node, data, callback);
        } else {
            // 否则切换到主线程加载
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadInternal(node, data, callback);
                }
            });
        }
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    public void setListener(ViewTracker listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(AnimNode animNode, ActionListener.Type type, ActionListener.Callback widget) {
        if (animNode == null) return;
        // Only depth-1 nodes reach the LoadCallback; deeper nodes, a null node and a missing
        // callback are ignored.
        if (animNode.getDepth() == 1) {
            if (this.callback != null) {
                this.callback.onLoaded(animNode);
            }
        }
    }

    @Override
    public void onTouch(BaseWidget material, MotionEvent event) {
        // Touches pass through unchanged; with no listener set they are dropped.
        if (this.listener != null) {
            this.listener.onTouch(material, event);
        }
    }

    @Override
    public void onWidgetEvent(BaseWidget material, String source, ExpressCallback.ConfigItem config) {
    }

    /**
     * Receives the depth-1 node of each action reported to onAction.
     */
    public interface LoadCallback {
        void onLoaded(AnimNode node);
    }
    private Object vTemplateCallback;
    public void setTemplateCallback(Object p0) {
        this.vTemplateCallback = p0;
    }
}
