// Stand-in for BaseKeyframeAnimation of the ad SDK (package com.bytedance.adsdk.ugeno.vf.keyframe), which no registry serves:
// a widget animation of one kind built from keyframes (fraction -> value) into property value holders.
package com.bytedance.adsdk.ugeno.vf.keyframe;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import com.bytedance.adsdk.ugeno.animation.AnimationType;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class BaseKeyframeAnimation {
    public Context context;
    public BaseWidget widget;
    public AnimationType animationType;
    public Map<Float, String> keyframes;
    public List<Keyframe> xKeyframes = new ArrayList<>();
    public List<PropertyValuesHolder> valuesHolders = new ArrayList<>();

    public BaseKeyframeAnimation(Context context, BaseWidget widget, String p2, Map<Float, String> keyframes) {
        this.context = context;
        this.widget = widget;
        this.animationType = AnimationType.fromName(p2);
        this.keyframes = keyframes;
    }

    public abstract void addKeyframe(float fraction, String value);

    public abstract void addStartKeyframes();

    public abstract List<PropertyValuesHolder> buildValuesHolders();

    public TypeEvaluator createEvaluator() {
        return null;
    }

    public void parseKeyframes() {
        if (keyframes == null) {
            return;
        }
        TreeMap<Float, String> sorted = new TreeMap<>(keyframes);
        if (!sorted.containsKey(0f)) {
            addStartKeyframes();
        }
        for (Map.Entry<Float, String> entry : sorted.entrySet()) {
            addKeyframe(entry.getKey(), entry.getValue());
        }
    }
}
