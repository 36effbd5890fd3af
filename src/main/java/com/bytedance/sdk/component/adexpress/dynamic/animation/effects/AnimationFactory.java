/*
 * Builds the animator for a view from an AnimationConfig through a lazily created shared instance.
 * createAnimation turns off child clipping on the view's parent and grandparent. It then compares
 * the config's type with a fixed series of names and builds the first matching BaseAnimator
 * subclass from the same view and config. Nothing is started here, and a null config or an
 * unmatched type yields null.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.view.View;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationConfig;

import stringguard.runtime.text.decoder.impl.StringDecoder;

public class AnimationFactory {
    /**
     * Marked volatile so the double-checked lookup in getInstance never sees a partly built
     * instance from another thread.
     */
    private static volatile AnimationFactory instance;

    private AnimationFactory() {
    }

    /**
     * Checks once without the lock for the fast path and again inside it, so at most one instance
     * is created even when threads race on first use.
     */
    public static AnimationFactory getInstance() {
        if (instance == null) {
            synchronized (AnimationFactory.class) {
                if (instance == null) {
                    instance = new AnimationFactory();
                }
            }
        }
        return instance;
    }

    /**
     * view must be non-null whenever config is non-null, because its parent is read right after
     * the null check.
     */
    public BaseAnimator createAnimation(View view, AnimationConfig animationConfig) {
        if (animationConfig == null) {
            return null;
        }
        // Clipping is turned off on two ancestor levels so a scaled, moved or shaken view can draw
        // past its parent's bounds; each ancestor is cast to ViewGroup without a check.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).setClipChildren(false);
        }
        if (view.getParent() != null && view.getParent().getParent() != null) {
            ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
        }
        // Checks run in this order and the first equal string wins. equals is called on the
        // looked-up name, so a null type matches nothing and falls through to the final null.
        if (NativeStringDecoder.decodeString(new byte[]{}, 229).equals(animationConfig.getType())) {
            return new ScaleAnimation(view, animationConfig);
        }
        if (StringDecoder.decode(new byte[]{}, 127).equals(animationConfig.getType())) {
            return new SlideInAnimation(view, animationConfig);
        }
        if (StringDecoder.decode(new byte[]{}, 26).equals(animationConfig.getType())) {
            return new ClipAnimation(view, animationConfig);
        }
        if (NativeStringDecoder.decodeString(new byte[]{}, 135).equals(animationConfig.getType())) {
            return new FadeInAnimator(view, animationConfig);
        }
        if (NativeStringDecoder.decodeString(new byte[]{}, 242).equals(animationConfig.getType())) {
            return new WobbleAnimation(view, animationConfig);
        }
        if (NativeStringDecoder.decodeString(new byte[]{}, 137).equals(animationConfig.getType())) {
            return new DirectionAnimation(view, animationConfig);
        }
        if (StringDecoder.decode(new byte[]{}, 135).equals(animationConfig.getType())) {
            return new ShakeAnimation(view, animationConfig);
        }
        if (NativeStringDecoder.decodeString(new byte[]{}, 1).equals(animationConfig.getType())) {
            return new AlphaAnimator(view, animationConfig);
        }
        if (StringDecoder.decode(new byte[]{}, 124).equals(animationConfig.getType())) {
            return new ExpandFadeAnimation(view, animationConfig);
        }
        if (NativeStringDecoder.decodeString(new byte[]{}, 236).equals(animationConfig.getType())) {
            return new RotateAnimator(view, animationConfig);
        }
        if (NativeStringDecoder.decodeString(new byte[]{}, 103).equals(animationConfig.getType())) {
            return new SlideAnimator(view, animationConfig);
        }
        if (StringDecoder.decode(new byte[]{}, 170).equals(animationConfig.getType())) {
            return new ImageFadeAnimation(view, animationConfig);
        }
        if (StringDecoder.decode(new byte[]{}, 237).equals(animationConfig.getType())) {
            return new SlideBounceAnimation(view, animationConfig);
        }
        return null;
    }
}
