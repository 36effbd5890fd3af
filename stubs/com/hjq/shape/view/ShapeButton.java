// Stand-in for ShapeView's ShapeButton (com.hjq.shape), which no registry serves: a plain Button whose
// background is drawn by its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeButton extends Button {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
