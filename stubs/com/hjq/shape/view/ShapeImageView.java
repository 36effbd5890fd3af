// Stand-in for ShapeView's ShapeImageView (com.hjq.shape), which no registry serves: a plain ImageView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
