/*
 * Drives an express-template interaction view for an ad. render looks up the template named by the
 * ad's image config, loads it when it is not cached, and posts a RenderTask on the container so
 * the view is built later on the container's message queue. The rendered content view is stored
 * here through static accessors used by RenderTaskCallback and stays hidden until it exists and
 * the listener's onShow has set visibleFlag. onHide clears the flag and hides the view, onReport
 * forwards ad state to the InteractionController, and release drops the content view and destroys
 * the express view.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.bridge.InteractionController;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.ugeno.TemplateLoadCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressView;
import com.bytedance.sdk.openadsdk.player.report.PlayerEventReporter;

import java.util.HashMap;

import org.json.JSONObject;

public class InteractExpressComponent extends BaseInteractComponent {

    private View contentView;
    /**
     * Set by onShow and cleared by onHide; showContentView only shows the view while this is true,
     * so a render finishing after onHide leaves the content hidden.
     */
    private boolean visibleFlag = false;
    private ExpressView expressView;

    private final InteractionController tracker;
    /**
     * Starts at 2 and is overwritten by the image config's max count on each render that has a
     * container; read through getAdType.
     */
    private int adType = 2;

    /**
     * The InteractionController is built from the same ad here, so setTrackListener works any time
     * after construction.
     */
    public InteractExpressComponent(AdModel ad, boolean enabled, InteractCallback callback, InteractEventReporter type) {
        super(ad, callback, type);
        this.tracker = new InteractionController(ad);
        this.enabled = enabled;
    }

    @Override
    public int getType() {
        return 1;
    }

    public boolean isAdValid() {
        return AdSettings.hasImage(this.ad);
    }

    @Override
    public InteractListener getListener() {
        return listener;
    }

    public void release() {
        this.contentView = null;
        if (this.expressView != null) {
            this.expressView.destroy();
        }
    }

    @Override
    public boolean isTouchInside(int x, int y) {
        // Hit-testing is delegated to the ad's image config using the raw coordinates.
        return AdSettings.getImageConfig(ad).isSizeAllowed(x, y);
    }

    private final InteractListener listener = new InteractListener() {
        @Override
        public void onCreate() {
        }

        @Override
        public void onShow() {
            // The flag is set before showing so an existing content view appears now; if rendering
            // has not finished, the render callback shows it later through showView.
            InteractExpressComponent.this.visibleFlag = true;
            InteractExpressComponent.this.showContentView();
        }

        @Override
        public void onHide() {
            InteractExpressComponent.this.visibleFlag = false;
            if (InteractExpressComponent.this.contentView != null) {
                InteractExpressComponent.this.contentView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
        }

        @Override
        public void onReport() {
            // Nothing is reported while AdSettings says the version is unsupported.
            if (!AdSettings.isVersionSupported()) {
                return;
            }
            if (InteractExpressComponent.this.tracker != null) {
                InteractExpressComponent.this.tracker.reportAdState(InteractExpressComponent.this.ad);
            }
        }
    };

    public void render(final ViewGroup group, final View view, boolean hasInsert) {
        // With no container nothing can render, so a failure event carrying this component's type
        // and the code 100 is reported instead.
        if (group == null) {
            HashMap<String, Object> reportData = new HashMap<>();
            reportData.put(NativeStringDecoder.decodeString(new byte[]{}, 246), getType());
            reportData.put(NativeStringDecoder.decodeString(new byte[]{}, 247), 100);
            eventReporter.reportWithMap(false, reportData);
            return;
        }

        String key = AdSettings.getImageConfig(this.ad).getUrl();
        String name = AdSettings.getImageConfig(this.ad).getTitle();
        int maxCount = AdSettings.getImageConfig(this.ad).getMaxCount();
        this.adType = maxCount;

        // Render from the cached template when present, otherwise load it first
        JSONObject json = UGenoHelper.getCachedTemplate(key, name);
        if (json != null && json.length() > 0) {
            postRender(json, group, view, hasInsert);
        } else {
            // The callback parses the returned string; any throwable during parsing or posting is
            // swallowed, so nothing renders and nothing is reported.
            UGenoHelper.loadTemplate(key, name, new TemplateLoadCallback() {
                @Override
                public void onLoaded(String result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        InteractExpressComponent.renderInternal(InteractExpressComponent.this, json, group, view, hasInsert);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }

    /**
     * These static accessors let classes such as RenderTaskCallback read and write this
     * component's private state; each setter returns the value it stored.
     */
    public static ExpressView getExpressView(InteractExpressComponent component) {
        return component.expressView;
    }

    public static InteractionController getTracker(InteractExpressComponent component) {
        return component.tracker;
    }

    public static int getAdType(InteractExpressComponent component) {
        return component.adType;
    }

    public static View getContentView(InteractExpressComponent component) {
        return component.contentView;
    }

    public static View setContentView(InteractExpressComponent component, View contentView) {
        component.contentView = contentView;
        return contentView;
    }

    public static ExpressView setExpressView(InteractExpressComponent component, ExpressView expressView) {
        component.expressView = expressView;
        return expressView;
    }

    public static void showView(InteractExpressComponent component) {
        component.showContentView();
    }

    public static void renderInternal(InteractExpressComponent component, JSONObject result, ViewGroup container, View view, boolean hasInsert) {
        component.postRender(result, container, view, hasInsert);
    }

    public static boolean setVisibleFlag(InteractExpressComponent component, boolean visibleFlag) {
        component.visibleFlag = visibleFlag;
        return visibleFlag;
    }

    private void postRender(JSONObject json, ViewGroup group, View view, boolean hasInsert) {
        // Posting defers the RenderTask to the container's message queue, so render returns before
        // any view is built.
        group.post(new RenderTask(this, view, json, group, hasInsert));
    }

    public void setTrackListener(PlayerEventReporter listener) {
        tracker.setCallback(listener);
    }

    private void showContentView() {
        // Both conditions must hold, so whichever comes last, the finished render or onShow, is
        // the one that makes the view visible.
        if (this.contentView != null && this.visibleFlag) {
            this.contentView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Helper that RenderTaskCallback uses to detach the container after a failed render.
     */
    public com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractExpressComponent.InteractExpressComponentContainer container = new InteractExpressComponentContainer();
    public static class InteractExpressComponentContainer {
        public InteractExpressComponentContainer() {
        }
        public void removeView(Object p0) {
            // Does nothing unless the argument is a View whose parent is a ViewGroup.
            if (p0 instanceof View && ((View) p0).getParent() instanceof ViewGroup) {
                ((ViewGroup) ((View) p0).getParent()).removeView((View) p0);
            }
        }
    }
}
