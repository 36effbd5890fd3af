/*
 * Fades a view in while growing one of its sizes from zero through an Updater, then applies the
 * captured height again when the fade ends. createAnimators may move the target up to the
 * enclosing DynamicBaseWidget and records the original layout width and height. It returns the
 * fade animator first and the size animator second, and the fade listener relies on that order.
 * The Updater and the static accessors share the outer view, config and captured height.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.text.decoder.impl.StringDecoder;

public class ExpandFadeAnimation extends BaseAnimator {
    /**
     * Layout height captured when the animators are built; Updater.applyHeight reads it to work
     * out offsets.
     */
    private float originalHeight;
    private float originalWidth;
    private Updater updater;

    public ExpandFadeAnimation(View view, AnimationConfig config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // An ImageView wrapped in a DynamicBaseWidget is replaced by its widget, so the fade, the
        // size change and the Updater all act on the wrapper.
        if (this.view instanceof ImageView && (this.view.getParent() instanceof DynamicBaseWidget)) {
            this.view = (View) this.view.getParent();
        }

        // Alpha starts at 0 so the view stays hidden until the fade animator runs.
        this.view.setAlpha(0f);

        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(this.view, StringDecoder.decode(new byte[]{}, 34), new float[]{0.0f, 1.0f}).setDuration((int) (this.config.getDuration() * 1000.0d));

        // Built after the possible swap above, so the Updater's own view and the outer view are
        // the same object.
        this.updater = new Updater(view);
        int height = this.view.getLayoutParams().height;
        originalHeight = height;
        originalWidth = this.view.getLayoutParams().width;
        String property = NativeStringDecoder.decodeString(new byte[]{}, 16);
        int targetSize = height;
        // Some directions expand the width instead of the height
        if (NativeStringDecoder.decodeString(new byte[]{}, 224).equals(this.config.getDirection()) || NativeStringDecoder.decodeString(new byte[]{}, 97).equals(this.config.getDirection())) {
            property = NativeStringDecoder.decodeString(new byte[]{}, 34);
            targetSize = (int) originalWidth;
        }
        // Targets the Updater, not the view, so the property name must match a setter on Updater
        // that ObjectAnimator can find. Values run from 0 to the chosen size, so a 240 px height
        // gives 0 to 240.
        ObjectAnimator sizeAnimator = ObjectAnimator.ofInt(updater, property, new int[]{0, targetSize}).setDuration((int) (this.config.getDuration() * 1000.0d));

        ArrayList<ObjectAnimator> arrayList = new ArrayList<>();
        arrayList.add(applyConfig(fadeAnimator));
        arrayList.add(applyConfig(sizeAnimator));

        // Attached to index 0, the fade animator. When it ends, the original layout height goes to
        // applyHeight, which either sets it on the layout params or, for one direction, sets
        // offsets that come out to zero.
        arrayList.get(0).addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationStart(Animator animator, boolean z) {
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationEnd(Animator animator, boolean z) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
                ExpandFadeAnimation.this.getUpdater(ExpandFadeAnimation.this).applyHeight(height);
            }
        });
        return arrayList;
    }

    public class Updater {
        private View view;

        public Updater(View view) {
            this.view = view;
        }

        /**
         * For one direction the view is shifted rather than resized: children get height minus
         * originalHeight and the view gets the opposite. For example, 150 against 200 moves the
         * children up 50 and the view down 50, and equal values give 0.
         */
        public void applyHeight(int height) {
            if (StringDecoder.decode(new byte[]{}, 152).equals(ExpandFadeAnimation.this.config.getDirection())) {
                if (ExpandFadeAnimation.this.view instanceof ViewGroup) {
                    for (int index = 0; index < ((ViewGroup) ExpandFadeAnimation.this.view).getChildCount(); index++) {
                        ((ViewGroup) ExpandFadeAnimation.this.view).getChildAt(index).setTranslationY((float) (height - ExpandFadeAnimation.this.getOriginalHeight(ExpandFadeAnimation.this)));
                    }
                }
                ExpandFadeAnimation.this.view.setTranslationY((float) (ExpandFadeAnimation.this.getOriginalHeight(ExpandFadeAnimation.this) - height));
                return;
            }
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            layoutParams.height = height;
            this.view.setLayoutParams(layoutParams);
            this.view.requestLayout();
        }
    }

    public static float getOriginalHeight(ExpandFadeAnimation expandFadeAnimation) {
        return expandFadeAnimation.originalHeight;
    }

    public static Updater getUpdater(ExpandFadeAnimation expandFadeAnimation) {
        return expandFadeAnimation.updater;
    }
}
