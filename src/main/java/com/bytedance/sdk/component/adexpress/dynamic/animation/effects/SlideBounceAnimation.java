/*
 * Moves a view along one property by a negated dp distance, picking one of four variants from the
 * config's variant string. createAnimators maps the string to a case index and calls one helper.
 * That helper builds a single translation animator, passes it through applyConfig and adds it to
 * the list. The variants differ in interpolator, timing, repeat and whether translationY is reset
 * at the end.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.text.decoder.impl.StringDecoder;

public class SlideBounceAnimation extends BaseAnimator {
    public SlideBounceAnimation(View view, AnimationConfig animationConfig) {
        super(view, animationConfig);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        ArrayList arrayList = new ArrayList();
        String variant = this.config.getVariant();
        // 65535 marks no match. It stays when the hash fits no case or equals fails, and the chain
        // below treats it like index 3.
        char c = 65535;
        // variant must be non-null here, since hashCode is called on it directly.
        switch (variant.hashCode()) {
            case 3029889:
                if (variant.equals(NativeStringDecoder.decodeString(new byte[]{}, 51))) {
                    c = 0;
                    break;
                }
                break;
            case 3387192:
                if (variant.equals(NativeStringDecoder.decodeString(new byte[]{}, 63))) {
                    c = 3;
                    break;
                }
                break;
            case 483313230:
                if (variant.equals(NativeStringDecoder.decodeString(new byte[]{}, 25))) {
                    c = 1;
                    break;
                }
                break;
            case 1356771568:
                if (variant.equals(StringDecoder.decode(new byte[]{}, 150))) {
                    c = 2;
                    break;
                }
                break;
            default:
                c = 65535;
                break;
        }
        // Index 0 gives the linear repeating slide, 1 the bounce with no reset, 2 the bounce with
        // a reset, and 3 or no match the other bounce with a reset.
        if (c == 0) {
            addRepeatingLinear(arrayList);
        } else if (c == 1) {
            addBounceDown(arrayList);
        } else if (c != 2) {
            addBounceUp(arrayList);
        } else {
            addBounceSettle(arrayList);
        }
        return arrayList;
    }

    private void addRepeatingLinear(List<ObjectAnimator> list) {
        // Converts the config distance from dp to px and negates it, so a px value of 24 makes the
        // animator run from 0 to -24.
        float distance = -DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), this.config.getTranslateDistance());
        // Each run takes half the configured duration, so 1.2 s gives 1200 ms and then 600 ms per
        // run.
        int i = (int) (this.config.getDuration() * 1000.0d) / 2;
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.view, NativeStringDecoder.decodeString(new byte[]{}, 84), new float[]{0.0f, distance}).setDuration(i);
        translationAnimator.setInterpolator(new LinearInterpolator());
        // 2 is the reverse repeat mode, so each repeat runs back toward 0 instead of jumping.
        translationAnimator.setRepeatMode(2);
        // Reverse repeat mode needs twice as many runs
        this.config.setRepeatCount(this.config.getRepeatCount() * 2);
        list.add(applyConfig(translationAnimator));
    }

    private void addBounceUp(List<ObjectAnimator> list) {
        float distance = -DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), this.config.getTranslateDistance());
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 129), new float[]{0.0f, distance}).setDuration((int) (this.config.getDuration() * 1000.0d));
        // BounceInterpolator makes the view bounce as it reaches the end value.
        translationAnimator.setInterpolator(new BounceInterpolator());
        translationAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            // Puts translationY back to 0 after the animation ends, whatever property the animator
            // drove, so the view returns to its laid-out position.
            public void onAnimationEnd(Animator animator) {
                SlideBounceAnimation.this.view.setTranslationY(0.0f);
            }
        });
        list.add(applyConfig(translationAnimator));
    }

    private void addBounceDown(List<ObjectAnimator> list) {
        float distance = -DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), this.config.getTranslateDistance());
        // This variant has no end listener, so the view stays at the end value after it finishes.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 35), new float[]{0.0f, distance}).setDuration((int) (this.config.getDuration() * 1000.0d));
        translationAnimator.setInterpolator(new BounceInterpolator());
        list.add(applyConfig(translationAnimator));
    }

    private void addBounceSettle(List<ObjectAnimator> list) {
        float distance = -DisplayUtils.dpToPxRounded(AdExpressConfig.getContext(), this.config.getTranslateDistance());
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 2), new float[]{0.0f, distance}).setDuration((int) (this.config.getDuration() * 1000.0d));
        translationAnimator.setInterpolator(new BounceInterpolator());
        translationAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            // Same reset as in addBounceUp; this variant differs from that one only in the
            // property name given to the animator.
            public void onAnimationEnd(Animator animator) {
                SlideBounceAnimation.this.view.setTranslationY(0.0f);
            }
        });
        list.add(applyConfig(translationAnimator));
    }
}
