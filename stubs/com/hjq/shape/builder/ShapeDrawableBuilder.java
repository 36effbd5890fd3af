// Stand-in for ShapeView's drawable builder (com.hjq.shape), which no registry serves: builds a plain
// GradientDrawable from the colours and stroke it is given and sets it as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.config.ShapeGradientOrientation;

public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int strokeColor;
    private Integer strokeSize;
    private int strokeWidth;
    private int[] colors;
    private ShapeGradientOrientation orientation = ShapeGradientOrientation.TOP_TO_BOTTOM;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        this.colors = null;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Returns nothing here, unlike the ShapeView library, whose builder setters return the builder
     * so calls can be chained; in this stub only setSolidColor can be chained.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public Integer getStrokeSize() {
        return strokeSize;
    }

    public void setStrokeSize(Integer strokeSize) {
        this.strokeSize = strokeSize;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public ShapeGradientOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ShapeGradientOrientation orientation) {
        this.orientation = orientation;
    }

    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        if (colors != null && colors.length > 1) {
            drawable.setOrientation(orientation.drawableOrientation);
            drawable.setColors(colors);
        } else {
            drawable.setColor(colors != null && colors.length == 1 ? colors[0] : solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
        return drawable;
    }

    public void buildBackground() {
        build();
    }
}
