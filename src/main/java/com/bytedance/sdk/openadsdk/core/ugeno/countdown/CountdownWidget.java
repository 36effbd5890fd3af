/*
 * Runs a type 2 InteractionTimer in step with a UGeno widget's lifecycle. handleEvent hands this
 * widget to the material as its animator, copies typed attributes from the material's DataSource
 * into the timer and installs the timer listener. onPause, onResume and onVisibilityChanged then
 * stop or start the timer, and each call rereads the second count from the material's JSON. When
 * the timer reports type 2, the listener gets eventName with the config extras, but only after
 * handleEvent has installed it.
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

public class CountdownWidget extends InteractionBase implements RenderListener {
    /**
     * Created in the constructor and again in handleEvent if it is null, and every callback
     * null-checks it.
     */
    private InteractionTimer timer;

    public CountdownWidget(Context context) {
        super(context);
        timer = new InteractionTimer(context, 2, AdSdkManager.getSettings().getTimerConfig());
    }

    /**
     * Reads the data JSON first and falls back to the DataSource JSON under its own key; a data
     * JSON that lacks the key yields 0 without falling back, and a null material or missing JSON
     * also gives 0.
     */
    private int getCountdownSeconds() {
        if (material == null) {
            return 0;
        }
        // This local shadows the material field, so the field is reached through this.material
        // from here on.
        JSONObject material = this.material.getData();
        if (material != null) {
            return material.optInt(o0oooO.o0oooO(new byte[]{}, 8), 0);
        }
        DataSource source = this.material.getImageLoader();
        if (source != null) {
            material = source.getJson();
            if (material != null) {
                return material.optInt(o0oooO.o0oooO(new byte[]{}, 58), 0);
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
        // Starts only while the material's view is shown, so a resume behind a hidden view leaves
        // the timer stopped until onVisibilityChanged(true).
        if (timer != null && material.getView().isShown()) {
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
        // Rebuilds the timer with the constructor's arguments if it has been cleared.
        if (timer == null) {
            timer = new InteractionTimer(context, 2, AdSdkManager.getSettings().getTimerConfig());
        }
        DataSource source = this.material.getImageLoader();
        if (source != null) {
            Map<String, Object> params = source.getAttributes();
            if (params != null) {
                // 获取支持的属性
                Object color = params.get(O.o0oooO(new byte[]{}, 110));
                // Each attribute is applied only when its runtime type matches; an absent key or
                // another type, such as a String "3" here, leaves that timer setting as it was.
                if (color instanceof Integer) {
                    timer.setSecondaryThreshold(((Integer) color).floatValue());
                }
                Object textSize = params.get(O.o0oooO(new byte[]{}, 44));
                if (textSize instanceof Integer) {
                    timer.setDuration((int) textSize);
                }
                Object bgColor = params.get(o0oooO.o0oooO(new byte[]{}, 12));
                if (bgColor instanceof JSONObject) {
                    timer.setConfig((JSONObject) bgColor);
                }
                Object smallArc = params.get(O.o0oooO(new byte[]{}, 23));
                if (smallArc instanceof JSONObject) {
                    timer.setExtraConfig((JSONObject) smallArc);
                }
            }
            // Installed only when a DataSource exists, even one with no attributes, and it passes
            // on only type 2 reports, the type given to the timer.
            timer.setListener((type) -> {
                if (listener != null && type == 2) {
                    listener.onEvent(material, eventName, config.getExtras());
                }
            });
        }
        // Returns false whether or not anything was configured.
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
        // The flag alone decides start or stop, with no check of the view's own visibility as
        // onResume does.
        if (timer != null) {
            if (isShown) {
                timer.start(getCountdownSeconds());
            } else {
                timer.stop(getCountdownSeconds());
            }
        }
    }
}
