/*
 * Runs a type 1 InteractionTimer for a UGeno widget. handleEvent hands this widget to the material
 * as its animator and copies up to seven typed attributes from the material's DataSource into the
 * timer. onResume installs the listener and starts the timer, while onPause and
 * onVisibilityChanged stop or start it with a second count reread from the material's JSON. When
 * the timer reports type 1, the listener gets eventName with the config extras. The listener is
 * attached only in onResume, so a timer started only through onVisibilityChanged has none attached
 * by this class.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.countdown;

import android.content.Context;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.interaction.InteractionBase;
import com.bytedance.adsdk.ugeno.layout.DataSource;
import com.bytedance.adsdk.ugeno.layout.RenderEvent;
import com.bytedance.adsdk.ugeno.layout.RenderListener;
import com.bytedance.sdk.component.utils.InteractionTimer;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;

import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class ProgressWidget extends InteractionBase implements RenderListener {
    /**
     * Created in the constructor and recreated in handleEvent if null; each callback null-checks
     * it before use.
     */
    private InteractionTimer timer;

    public ProgressWidget(Context context) {
        super(context);
        timer = new InteractionTimer(context, 1, AdSdkManager.getSettings().getTimerConfig());
    }

    /**
     * Prefers the data JSON and falls back to the DataSource JSON only when the data JSON is null;
     * a present data JSON without the key gives 0, as does a null material or a null DataSource.
     */
    private int getCountdownSeconds() {
        if (material == null) {
            return 0;
        }
        JSONObject material = this.material.getData();
        if (material != null) {
            return material.optInt(o0oooO.o0oooO(new byte[]{}, 126), 0);
        }
        DataSource source = this.material.getImageLoader();
        if (source != null) {
            material = source.getJson();
            if (material != null) {
                return material.optInt(o0oooO.o0oooO(new byte[]{}, 71), 0);
            }
        }
        return 0;
    }

    @Override
    public void onPause() {
        if (timer != null) {
            timer.stop(getCountdownSeconds());
        }
    }

    @Override
    public void onResume() {
        // Starts only while the view is shown; each such resume replaces the listener before
        // starting, and the listener passes on only type 1 reports, matching the constructor's
        // type.
        if (timer != null && material.getView().isShown()) {
            timer.setListener((type) -> {
                if (listener != null && type == 1) {
                    listener.onEvent(material, eventName, config.getExtras());
                }
            });
            timer.start(getCountdownSeconds());
        }
    }

    @Override
    public void onRenderEvent(RenderEvent renderEvent) {

    }

    @Override
    public void onDataUpdated(JSONObject data) {

    }

    @Override
    public boolean handleEvent(Object... values) {
        material.setAnimator(this);
        if (timer == null) {
            timer = new InteractionTimer(context, 1, AdSdkManager.getSettings().getTimerConfig());
        }
        // With no DataSource nothing is applied, and the method still returns false.
        DataSource source = this.material.getImageLoader();
        if (source != null) {
            Map<String, Object> params = source.getAttributes();
            if (params != null) {
                // 获取支持的属性
                Object bgColor = params.get(o0oooO.o0oooO(new byte[]{}, 63));
                // A value is applied only if it has the checked type; for example an Integer 5
                // becomes the float 5.0 here, while a Double or String under the same key is
                // skipped.
                if (bgColor instanceof Integer) {
                    timer.setThreshold(((Integer) bgColor).floatValue());
                }
                Object color = params.get(O.o0oooO(new byte[]{}, 29));
                if (color instanceof Integer) {
                    // The instanceof check makes this cast an Integer unboxing, which cannot
                    // throw.
                    timer.setCount((int) color);
                }
                Object bitmap = params.get(O.o0oooO(new byte[]{}, 253));
                // JSON-valued attributes are passed to the timer as whole objects.
                if (bitmap instanceof JSONObject) {
                    timer.setStyle((JSONObject) bitmap);
                }
                Object decoration = params.get(o0oooO.o0oooO(new byte[]{}, 50));
                if (decoration instanceof Integer) {
                    timer.setSecondaryThreshold(((Integer) decoration).floatValue());
                }
                Object arc = params.get(O.o0oooO(new byte[]{}, 187));
                if (arc instanceof JSONObject) {
                    timer.setConfig((JSONObject) arc);
                }
                Object smallArc = params.get(O.o0oooO(new byte[]{}, 51));
                if (smallArc instanceof JSONObject) {
                    timer.setExtraConfig((JSONObject) smallArc);
                }
                Object animalPosition = params.get(O.o0oooO(new byte[]{}, 175));
                if (animalPosition instanceof Integer) {
                    timer.setDuration((int) animalPosition);
                }
            }
        }
        // Returns false in every case, including when no attribute was present.
        return false;
    }

    @Override
    public void onRendered() {

    }

    @Override
    public void onAttached() {

    }

    @Override
    public void onDetached() {

    }

    @Override
    public void onVisibilityChanged(boolean isShown) {
        // Each toggle rereads the seconds, so a changed data JSON takes effect at the next start
        // or stop.
        if (timer != null) {
            if (isShown) {
                timer.start(getCountdownSeconds());
            } else {
                timer.stop(getCountdownSeconds());
            }
        }
    }
}
