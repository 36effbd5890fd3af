// Stand-in for the ad SDK's click-interaction handler of an ad view, an event dispatcher (its class name is lost; callers imported it
// as AdTemplate2), which no registry serves: holds the ad, its tag and type, and the plugins its callers ask for (video renderer,
// play stats, exposure); a click is dispatched to onAdClick, which reports nothing.
package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import com.bytedance.sdk.openadsdk.core.visibility.report.ExposureReporter;
import com.bytedance.sdk.openadsdk.core.visibility.report.PlayStatsReporter;
import java.util.HashMap;
import java.util.Map;

public class AdInteraction extends com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher {
    private final Map<Class<?>, Object> plugins = new HashMap<>();
    public final Context context;
    public final AdModel adModel;
    public final String tag;
    public final int type;
    private Object dislikeView;

    public AdInteraction(Context context, AdModel adModel, String tag, int type) {
        this.context = context;
        this.adModel = adModel;
        this.tag = tag;
        this.type = type;
        plugins.put(BaseVideoRenderer.class, new BaseVideoRenderer());
        plugins.put(PlayStatsReporter.class, new PlayStatsReporter(adModel, context));
        plugins.put(ExposureReporter.class, new ExposureReporter(adModel, context));
    }
    public <T> T getPlugin(Class<T> type) {
        return type.cast(plugins.get(type));
    }
    public <T> T getComponent(Class<T> type) {
        return getPlugin(type);
    }
    @Override
    public <T> T get(Class<T> type) {
        return getPlugin(type);
    }
    public void attach(View view, PlayableCloseEvent event) {
        dispatch(view, event);
    }
    @Override
    public void onViewClicked(View view, PlayableCloseEvent event) {
        onAdClick(view, event);
    }
    public void onAdClick(View view, PlayableCloseEvent event) {
    }
    public void onClick(View view) {
        dispatch(view, null);
    }
    public void setDislikeView(Object dislikeView) {
        this.dislikeView = dislikeView;
    }
    public Object getDislikeView() {
        return dislikeView;
    }
}
