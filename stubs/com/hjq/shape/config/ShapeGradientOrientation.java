// Stand-in for ShapeView's gradient direction (com.hjq.shape), which no registry serves.
package com.hjq.shape.config;

import android.graphics.drawable.GradientDrawable;

public enum ShapeGradientOrientation {
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM);

    public final GradientDrawable.Orientation drawableOrientation;

    ShapeGradientOrientation(GradientDrawable.Orientation drawableOrientation) {
        this.drawableOrientation = drawableOrientation;
    }
}
