/*
 * Builds a paired X/Y keyframe animation for translate or scale. Start keyframes take the widget's
 * current values at fraction 0. addKeyframe turns each [x, y] JSON string into one keyframe per
 * axis. buildValuesHolders turns the two lists into property holders that share one float
 * evaluator.
 */
package com.bytedance.adsdk.ugeno.vf.keyframe;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.animation.AnimationType;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import textcrypt.core.builder.decode.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class KeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Y keyframes are kept alongside the inherited xKeyframes list. Both lists are filled by the
     * same calls, so their fractions line up.
     */
    private List<Keyframe> yKeyframes = new ArrayList<>();

    public KeyframeAnimation(Context context, BaseWidget baseWidget, String str,
            Map<Float, String> map) {
        super(context, baseWidget, str, map);
    }

    @Override
    public List<PropertyValuesHolder> buildValuesHolders() {
        // parseKeyframes comes from the base class and is called before the lists are read, so the
        // holders include whatever keyframes it adds.
        String s = animationType.getPropertyName();
        parseKeyframes();
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        // Each holder's property name is the animation's property name with a suffix appended by
        // StringBuilderHelper, one suffix for X and another for Y.
        PropertyValuesHolder ofKeyframe = PropertyValuesHolder.ofKeyframe(StringBuilderHelper.appendDecoded(new byte[]{104}, 118, sb),
                (Keyframe[]) this.xKeyframes.toArray(new Keyframe[0]));
        this.valuesHolders.add(ofKeyframe);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(s);
        PropertyValuesHolder ofKeyframe2 = PropertyValuesHolder.ofKeyframe(StringBuilderHelper.appendDecoded(new byte[]{-81}, 35, sb2),
                (Keyframe[]) this.yKeyframes.toArray(new Keyframe[0]));
        this.valuesHolders.add(ofKeyframe2);
        TypeEvaluator evaluator = createEvaluator();
        // Both holders get the same evaluator. With this class's createEvaluator it is never null.
        // The holders are appended to the shared valuesHolders list, which is returned.
        if (evaluator != null) {
            ofKeyframe.setEvaluator(evaluator);
            ofKeyframe2.setEvaluator(evaluator);
        }
        return this.valuesHolders;
    }

    @Override
    public void addStartKeyframes() {
        Keyframe keyframe;
        Keyframe keyframe2;
        // Only TRANSLATE and SCALE get a fraction-0 keyframe from the widget's current state.
        // Other types add none, so their first keyframe comes from addKeyframe.
        switch (this.animationType) {
            case TRANSLATE:
                keyframe = Keyframe.ofFloat(0.0f, this.widget.getTranslationX());
                keyframe2 = Keyframe.ofFloat(0.0f, this.widget.getTranslationY());
                break;
            case SCALE:
                keyframe = Keyframe.ofFloat(0.0f, this.widget.getScaleX());
                keyframe2 = Keyframe.ofFloat(0.0f, this.widget.getScaleY());
                break;
            default:
                keyframe2 = null;
                keyframe = null;
                break;
        }
        if (keyframe != null) {
            this.xKeyframes.add(keyframe);
        }
        if (keyframe2 != null) {
            this.yKeyframes.add(keyframe2);
        }
    }

    @Override
    public void addKeyframe(float f, String str) {
        // Null or empty values are skipped without adding any keyframe.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            // Expects a two-element array: [x, y]
            JSONArray jSONArray = new JSONArray(str);
            // Arrays of any other length are dropped silently, while malformed JSON is logged
            // below. A non-numeric element becomes NaN through optDouble.
            if (jSONArray.length() != 2) {
                return;
            }
            float optDouble = (float) jSONArray.optDouble(0);
            float optDouble2 = (float) jSONArray.optDouble(1);
            // Only translation values are converted from dip to pixels by DensityUtils; scale
            // factors stay unitless. Example: "[10, 20]" at fraction 0.5 adds X and Y keyframes at
            // 0.5 holding the pixel equivalents of 10 and 20 dip.
            if (this.animationType == AnimationType.TRANSLATE) {
                optDouble = DensityUtils.dipToPx(this.context, optDouble);
                optDouble2 = DensityUtils.dipToPx(this.context, optDouble2);
            }
            this.xKeyframes.add(Keyframe.ofFloat(f, optDouble));
            this.yKeyframes.add(Keyframe.ofFloat(f, optDouble2));
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }
}
