// Stand-in for UGFrameLayout of the ad SDK (package com.bytedance.adsdk.ugeno.widget.frame), which no registry serves:
// a FrameLayout that hands its measure, layout, size, window and attach events to the widget bound to it.
package com.bytedance.adsdk.ugeno.widget.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;
import com.bytedance.adsdk.ugeno.Lifecycle;

public class UGFrameLayout extends FrameLayout {
    private Lifecycle component;

    public UGFrameLayout(Context context) {
        super(context);
    }

    public void bindComponent(Lifecycle component) {
        this.component = component;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (component != null) {
            int[] specs = component.measureOverride(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(specs[0], specs[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (component != null) {
            component.onLayout(l, t, r, b);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (component != null) {
            component.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (component != null) {
            component.onDraw(canvas);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (component != null) {
            component.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (component != null) {
            component.onDetach();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (component != null) {
            component.onWindowVisibilityChanged(visibility == VISIBLE);
        }
    }
}
