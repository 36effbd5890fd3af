/*
 * Wraps a single full-size Button in a FrameLayout and paints it with a ripple whose base color
 * and highlight color are set separately. Each color setter stores its value and then rebuilds the
 * whole background from both fields. As a result, the button has its default background until the
 * first setter runs.
 */
package com.ixletro;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

public class RippleButtonView extends FrameLayout {
    private final Button buttonView;
    /**
     * Starts as 0, a fully transparent ARGB color, until setButtonColor replaces it.
     */
    private int buttonColor;
    /**
     * The default ripple tint is black at alpha 0x33 out of 0xFF, which makes it translucent.
     */
    private int ripplesColor = 0x33000000;

    public RippleButtonView(Context context) {
        this(context, null);
    }

    public RippleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Creating the button in code, rather than inflating it, means it exists before any setter
        // can touch it.
        buttonView = new Button(context);
        addView(buttonView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Button getButtonView() {
        return buttonView;
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        applyBackground();
    }

    public void setRipplesColor(int color) {
        ripplesColor = color;
        applyBackground();
    }

    private void applyBackground() {
        // The mask is null, so the ripple is bounded by the ColorDrawable content layer.
        buttonView.setBackground(new RippleDrawable(ColorStateList.valueOf(ripplesColor),
                new ColorDrawable(buttonColor), null));
    }
}
