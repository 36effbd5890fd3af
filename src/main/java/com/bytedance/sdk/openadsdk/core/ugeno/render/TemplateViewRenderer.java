/*
 * Renders a template-driven ad view into a parent container and routes its clicks and touches back
 * to ad handling. load looks up the template JSON in TemplateJsonCache by id and version, fetching
 * it through AdFetcher on a miss, and render then binds the map from setData into a DataSource,
 * builds the widget tree on MainHandler's handler and adds it to the container. As ActionListener
 * and ViewTracker, the class receives onAction, which sends top-level behaviors to the click
 * listener or AdActionHelper, and onTouch, which records touch points and times into touchTracker
 * for those clicks. setData and the setters must run before load, because render reads the fields
 * when it runs.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback.ConfigItem;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.layout.DataSource;
import com.bytedance.adsdk.ugeno.layout.ViewTracker;
import com.bytedance.adsdk.ugeno.layout.ViewTreeBuilder;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.click.AdClickListener;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.action.AdActionHelper;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.fetch.AdFetcher;
import com.bytedance.sdk.component.adexpress.TemplateJsonCache;
import com.bytedance.sdk.openadsdk.core.ugeno.callback.ErrorCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.ugeno.webview.PageWebView;

import java.util.HashMap;
import java.util.Map;

import stringprotect.core.codec.impl.decode.StringDecoder;

import org.json.JSONObject;

public class TemplateViewRenderer implements ViewTracker, ActionListener {

    /**
     * Parent that receives the built template view; also exposed through getContainer.
     */
    private ViewGroup container;

    private Context context;
    private Map<String, Object> dataMap;

    private AdClickListener clickListener;

    /**
     * Set by render to materialInfo's JSON; attachWebView and setDownloadListener pass this to
     * PageWebView, so before render they pass null.
     */
    private JSONObject layoutJson;
    private AdModel materialInfo;

    private TemplateConfig2 dataSource;
    private ErrorCallback loadCallback;
    /**
     * Root widget built in render's posted task; read and replaced from outside through getWidget
     * and setWidget.
     */
    private BaseWidget templateView;
    /**
     * Touch state filled by onTouch and handed to the click listener together with the clicked
     * view.
     */
    private PlayableCloseEvent touchTracker;


    public TemplateViewRenderer(Context context, ViewGroup parent,
                                TemplateConfig2 dataSource,
                                AdModel materialInfo) {
        this.context = context;
        this.container = parent;
        this.dataSource = dataSource;
        this.materialInfo = materialInfo;
    }

    public void attachWebView() {
        PageWebView.attach(layoutJson);
    }

    public void setLoadCallback(ErrorCallback callback) {
        this.loadCallback = callback;
    }

    public void setDownloadListener(DownloadListener listener) {
        PageWebView.setDownloadListener(layoutJson, listener);
    }


    /**
     * Reports error code -1 when there is no template config or the fetch fails; otherwise renders
     * the cached JSON right away or the fetched JSON from the fetch callback.
     */
    public void load() {
        TemplateConfig2 data_source = dataSource;
        ErrorCallback callback = loadCallback;
        if (data_source == null) {
            if (callback != null) callback.onError(-1);
            return;
        }
        String tid = data_source.getTemplateId();
        String version = data_source.getVersion();
        // The cache key is template id plus version, so a new version is a miss and triggers a
        // fetch.
        JSONObject json = TemplateJsonCache.getInstance().getTemplateJson(tid, version);
        if (json == null) {
            AdFetcher.fetch(data_source, new AdFetcher.FetchCallback() {
                @Override
                public void onSuccess(JSONObject json) {
                    render(json);
                }
                @Override
                public void onFailure() {
                    // Reads the field at failure time, so a callback set after load was called
                    // still hears about the failure.
                    if (loadCallback != null) {
                        loadCallback.onError(-1);
                    }
                }
            });
        } else {
            render(json);
        }
    }

    /**
     * data is the template tree; the ad model's JSON, not data, is stored as layoutJson and pushed
     * into the tree by refresh once the tree is built.
     */
    public void render(JSONObject data) {
        ViewTreeBuilder builder = new ViewTreeBuilder(context);
        final JSONObject json = materialInfo.toJson();
        this.layoutJson = json;
        // This local DataSource shadows the dataSource field, which holds the TemplateConfig2.
        DataSource dataSource = new DataSource();
        dataSource.setContext(context);
        // 绑定数据
        Map<String, Object> data_for_sp_name = new HashMap<>();
        // The map from setData is stored by reference under one key; if setData was never called
        // the value is null.
        data_for_sp_name.put(StringDecoder.decodeString(new byte[]{}, 223), dataMap);

        dataSource.setData(data_for_sp_name);
        builder.bindData(StringDecoder.decodeString(new byte[]{}, 243), dataSource);
        builder.setListener((ActionListener) this);
        // Posted to MainHandler's handler, so tree building, addView and the load callbacks all
        // run on that handler's thread after render has returned.
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                templateView = builder.buildTree(data);
                BaseWidget template = templateView;
                // A tree that fails to build is reported as -1 and nothing is added to the
                // container.
                if(template == null) {
                    if(loadCallback != null) loadCallback.onError(-1);
                    return;
                }
                builder.refresh(json);
                // The view is sized to the template's minimum width and height rather than to the
                // parent.
                container.addView(template.getView(),
                        new FrameLayout.LayoutParams(template.getMinWidth(), template.getMinHeight()));
                if(loadCallback != null) loadCallback.onSuccess(template.getView());
            }
        });
    }


    @Override
    public void onAction(AnimNode node, Action action, Callback callback) {
        // Only nodes at depth 1 act; actions from deeper nodes are dropped.
        if (node == null) return;
        if (node.getDepth() == 1) {
            JSONObject behavior = node.getJson();
            handleAction(node, behavior);
        }
    }

    private void handleAction(AnimNode node, JSONObject behavior) {
        if (behavior == null) {
            return;
        }
        // The behavior's scheme picks the handler: one value forwards the click with the node's
        // view and the touch data to clickListener, another runs AdActionHelper.performAction with
        // the ad model, and any other value does nothing.
        String scheme = behavior.optString(NativeStringDecoder.decodeString(new byte[]{}, 99));
        if (TextUtils.isEmpty(scheme)) return;
        if (scheme.equals(NativeStringDecoder.decodeString(new byte[]{}, 223))) {
            if(clickListener != null){
                clickListener.onClick(node.getMeta().getView(), touchTracker);
            }
        } else if (scheme.equals(NativeStringDecoder.decodeString(new byte[]{}, 135))) {
            AdActionHelper.performAction(context, materialInfo);
        }
    }

    public void setClickListener(AdClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Widget events are not handled; only actions and touches are.
     */
    @Override
    public void onEvent(BaseWidget widget, String actionName, ConfigItem config) {
    }

    @Override
    public void onTouch(BaseWidget widget, MotionEvent event) {
        // Device, tool type and source are copied on every event, so touchTracker holds the latest
        // values even for actions outside the switch.
        touchTracker.setDeviceId(event.getDeviceId());
        touchTracker.setToolType(event.getToolType(0));
        touchTracker.setSource(event.getSource());
        switch (event.getActionMasked()) {
            // Down starts a gesture: it records the position both as ints and as raw floats, the
            // wall-clock time and the touched flag, and reports the event to DeviceInfoReporter.
            case MotionEvent.ACTION_DOWN:
                touchTracker.setDownX((int) event.getRawX());
                touchTracker.setDownY((int) event.getRawY());
                touchTracker.setDownRawX(event.getRawX());
                touchTracker.setDownRawY(event.getRawY());
                touchTracker.setDownTime(System.currentTimeMillis());
                touchTracker.setToolType(event.getToolType(0));
                touchTracker.setDeviceId(event.getDeviceId());
                touchTracker.setSource(event.getSource());
                touchTracker.setTouched(true);
                DeviceInfoReporter.recordTouch(event);
                break;
            // Up stores the release point and time; move only updates the current point.
            case MotionEvent.ACTION_UP:
                touchTracker.setRawX(event.getRawX());
                touchTracker.setRawY(event.getRawY());
                touchTracker.setEventTime(System.currentTimeMillis());
                break;
            case MotionEvent.ACTION_MOVE:
                touchTracker.setRawX(event.getRawX());
                touchTracker.setRawY(event.getRawY());
                break;
        }
    }
    public void setData(Map<String, Object> dataMap) {
        this.dataMap = dataMap;
    }

    /**
     * Static accessors give code outside the class access to private fields; setWidget returns the
     * widget it stored.
     */
    public static ViewGroup getContainer(TemplateViewRenderer templateViewRenderer) {
        return templateViewRenderer.container;
    }

    public static BaseWidget getWidget(TemplateViewRenderer templateViewRenderer) {
        return templateViewRenderer.templateView;
    }

    public static BaseWidget setWidget(TemplateViewRenderer templateViewRenderer, BaseWidget baseWidget) {
        templateViewRenderer.templateView = baseWidget;
        return baseWidget;
    }

    public static ErrorCallback getLoadCallback(TemplateViewRenderer templateViewRenderer) {
        return templateViewRenderer.loadCallback;
    }
}
