/*
 * Drives a view's property animations from a LayoutNode config and draws a translucent ripple
 * circle on a canvas. playAnimations turns each child item into an ObjectAnimator and runs them
 * all through one shared AnimatorSet, sequentially or together. It also saves the ripple colour
 * from a matching item, which drawRipple later reads. drawRipple needs setCenter to have been
 * called with the view size first, and it draws nothing until a ripple colour has been saved.
 */
package com.bytedance.adsdk.ugeno.layout;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.parse.StyleParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class RippleAnimator {
    private View view;
    private LayoutNode config;
    /**
     * Created once and reused for every playAnimations call, so cancelAnimation always stops the
     * most recent run.
     */
    private AnimatorSet animatorSet;
    public Paint ripplePaint;
    /**
     * Half of the width and height passed to setCenter; both stay 0 until it is called, which
     * makes the ripple radius 0.
     */
    private int centerX;
    private int centerY;
    /**
     * Written by playAnimations from the last item of the matching type, and read by drawRipple.
     */
    private String rippleColor;

    public RippleAnimator(View view, LayoutNode config) {
        this.view = view;
        this.config = config;
        this.animatorSet = new AnimatorSet();
        this.ripplePaint = new Paint();
        this.ripplePaint.setAntiAlias(true);
    }

    /**
     * Static accessor that the posted pivot Runnable uses to reach the target view.
     */
    public static View getView(RippleAnimator rippleAnimator) {
        return rippleAnimator.view;
    }

    public void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Does nothing when the config has no children. Null items are skipped, but the set still
     * starts even if every item was null.
     */
    public void playAnimations() {
        ArrayList<Animator> animators = new ArrayList<>();
        List<LayoutNode.NodeItem> items = this.config.getChildren();
        if (items != null && items.size() > 0) {
            Iterator<LayoutNode.NodeItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                LayoutNode.NodeItem item = iterator.next();
                if (item != null) {
                    ObjectAnimator animator = new ObjectAnimator();
                    // Each item's getOrder() value becomes its duration in milliseconds, and
                    // getGroupId() becomes its start delay.
                    animator.setDuration((long) item.getOrder());
                    if (TextUtils.equals(item.getType(), o0oooO.o0oooO(new byte[]{}, 21))) {
                        animator.setPropertyName(O.o0oooO(new byte[]{}, 131));
                    } else if (TextUtils.equals(item.getType(), o0oooO.o0oooO(new byte[]{}, 6))) {
                        animator.setPropertyName(O.o0oooO(new byte[]{}, 17));
                    } else {
                        animator.setPropertyName(item.getType());
                    }
                    animator.setStartDelay((long)item.getGroupId());
                    animator.setTarget(this.view);
                    // One type animates integer values and every other type animates float values,
                    // both running from the item's width to its height.
                    if (TextUtils.equals(item.getType(), O.o0oooO(new byte[]{}, 129))) {
                        animator.setIntValues((int) item.getWidth(), (int) item.getHeight());
                    } else {
                        animator.setFloatValues(item.getWidth(), item.getHeight());
                    }
                    // A non-zero config weight overrides each item's own ratio as the repeat
                    // count. The fraction is dropped, so a weight of 2.7 gives 2 repeats.
                    int weight = (int) this.config.getWeight();
                    if (weight != 0) {
                        animator.setRepeatCount(weight);
                    } else {
                        animator.setRepeatCount((int) item.getRatio());
                    }
                    if (TextUtils.equals(item.getType(), o0oooO.o0oooO(new byte[]{}, 0))) {
                        animator.setEvaluator(new ArgbEvaluator());
                    }
                    // The config label decides the repeat mode, falling back to the item source
                    // when the label is empty. Only the matching value gives REVERSE; everything
                    // else restarts.
                    String label = this.config.getLabel();
                    if (TextUtils.isEmpty(label)) {
                        label = item.getSource();
                    }
                    if (TextUtils.equals(label, o0oooO.o0oooO(new byte[]{}, 78))) {
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                    } else {
                        animator.setRepeatMode(ValueAnimator.RESTART);
                    }
                    // A non-empty values array replaces the width and height range set above,
                    // including the integer range.
                    if (item.getValues() != null && item.getValues().length > 0) {
                        animator.setFloatValues(item.getValues());
                    }
                    // Posted so that it runs after layout, when getWidth and getHeight are known.
                    // It puts the pivot at the bottom centre.
                    if (TextUtils.equals(item.getType(), o0oooO.o0oooO(new byte[]{}, 216))) {
                        this.view.post(new Runnable() {
                            @Override
                            public void run() {
                                getView(RippleAnimator.this).setPivotX(getView(RippleAnimator.this).getWidth() / 2.0F);
                                getView(RippleAnimator.this).setPivotY(getView(RippleAnimator.this).getHeight());
                            }
                        });
                    }
                    if (TextUtils.equals(item.getType(), o0oooO.o0oooO(new byte[]{}, 13))) {
                        this.rippleColor = item.getContent();
                    }
                    String interpolator = item.getAlign();
                    // The interpolator name is matched by hash and then by equals, so a hash
                    // collision cannot pick the wrong entry. getAlign() must not return null
                    // because hashCode is called on it. If the name is unknown, c stays 65535 and
                    // the animator keeps its default interpolator.
                    char c = 65535;
                    switch (interpolator.hashCode()) {
                        case -1263948740:
                            if (interpolator.equals(o0oooO.o0oooO(new byte[]{}, 61))) {
                                c = 3;
                                break;
                            }
                            break;
                        case -1102672091:
                            if (interpolator.equals(O.o0oooO(new byte[]{}, 111))) {
                                c = 1;
                                break;
                            }
                            break;
                        case 475910905:
                            if (interpolator.equals(o0oooO.o0oooO(new byte[]{}, 125))) {
                                c = 4;
                                break;
                            }
                            break;
                        case 1312628413:
                            if (interpolator.equals(o0oooO.o0oooO(new byte[]{}, 186))) {
                                c = 0;
                                break;
                            }
                            break;
                        case -1354466595:
                            if (interpolator.equals(O.o0oooO(new byte[]{}, 124))) {
                                c = 2;
                                break;
                            }
                            break;
                    }


                    // Indexes 0 and 1 both map to the linear interpolator.
                    switch (c) {
                        case 0:
                        case 1:
                            animator.setInterpolator(new LinearInterpolator());
                            break;
                        case 2:
                            animator.setInterpolator(new AccelerateInterpolator());
                            break;
                        case 3:
                            animator.setInterpolator(new DecelerateInterpolator());
                            break;
                        case 4:
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                            break;
                        default:
                            break;
                    }

                    animators.add(animator);
                }
            }
            // A non-zero start time becomes the set's duration, which overrides every per-item
            // duration set above.
            if (this.config.getStartTime() != 0) {
                animatorSet.setDuration(this.config.getStartTime());
            }
            // The config's duration value delays the whole set, on top of each animator's own
            // start delay.
            animatorSet.setStartDelay(this.config.getDuration());
            if (TextUtils.equals(this.config.getName(), O.o0oooO(new byte[]{}, 202))) {
                animatorSet.playSequentially(animators);
            } else {
                animatorSet.playTogether(animators);
            }
            animatorSet.start();
        }
    }

    /**
     * Any exception, for example from parsing the colour or from a parent that is not a ViewGroup,
     * is caught and ignored, so a failed draw just skips the ripple.
     */
    public void drawRipple(Canvas canvas, RippleParams rippleParams) {
        try {
            // A ripple progress of 0 or no saved colour means there is nothing to draw.
            if (rippleParams.getRipple() == 0.0F || TextUtils.isEmpty(rippleColor)) {
                return;
            }
            int color = StyleParser.parseColor(rippleColor);
            ripplePaint.setColor(color);
            // The alpha of 90 out of 255 is applied after the parsed colour, so it replaces any
            // alpha that colour had.
            ripplePaint.setAlpha(90);
            ((ViewGroup) view.getParent()).setClipChildren(true);
            // The radius is twice the smaller half-size, scaled by the progress. For a 200x100
            // view the centre is (100, 50), and a progress of 0.5 gives 50 × 2 × 0.5 = 50.
            canvas.drawCircle((float) centerX, (float) centerY, Math.min((float) centerX, (float) centerY) * 2 * rippleParams.getRipple(), ripplePaint);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Uses integer division, so a width of 201 gives a centre x of 100.
     */
    public void setCenter(int w, int h) {
        this.centerX = w / 2;
        this.centerY = h / 2;
    }
}
