/*
 * A FrameLayout that sizes one dimension from the other using a ratio. The ratio and orientation
 * come from XML attributes or from the setters, and are read again on every measure pass.
 */
package com.daldavel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cxt.game.R;

public class AdMediaContainer extends FrameLayout {

  private float ratio = 0;
  private int orientation = -1;

  public AdMediaContainer(Context context) {
    super(context);
  }

  public AdMediaContainer(Context context, AttributeSet attrs) {
    // Chains to the three-argument constructor first, then reads both attributes. Attributes
    // missing from the XML read as 0, so orientation becomes 0 here rather than keeping the field
    // default of -1.
    this(context, attrs, 0);
    TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.ratio,
            R.attr.screenOrientation});
    this.ratio = ta.getFloat(0, 0);
    this.orientation = ta.getInt(1, 0);
    ta.recycle();
  }

  public AdMediaContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public float getRatio() {
    return ratio;
  }

  // Orientation 0 derives the width from the height, 1 derives the height from the width
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (orientation == 0) {
      if (ratio != 0) {
        // Example: a height spec size of 300 with ratio 1.5 gives an exact width of 450.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
      }
    } else if (orientation == 1) {
      if (ratio != 0) {
        // Example: a width spec size of 400 with ratio 2 gives an exact height of 200. The ratio
        // != 0 check keeps this from dividing by zero.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY);
      }
    }
    // Any other orientation, such as the -1 left by the one-argument constructor, measures with
    // the incoming specs unchanged.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setRatio(float ratio) {
    this.ratio = ratio;
  }

  public void setScreenOrientation(int orientation) {
    this.orientation = orientation;
  }
}
