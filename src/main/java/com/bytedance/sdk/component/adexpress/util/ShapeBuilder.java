/*
 * Builds a GradientDrawable from shape, fill, corner and stroke settings in one call.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.graphics.drawable.GradientDrawable;

public class ShapeBuilder {

    public static GradientDrawable createDrawable(int shape, int color, int[] radii, int[] gradientColors, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // A gradient color array, when given, takes the place of the solid color.
        if (gradientColors != null) {
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(color);
        }
        // A single radius rounds all corners equally. Eight values are used directly as x,y pairs.
        // Four values give per-corner radii, each used for both x and y through i / 2, so entries
        // 0-1 take radii[0], 2-3 take radii[1], and so on. Lengths 5 to 7 use only the first four
        // values, while lengths 2 and 3 set no corners.
        if (radii != null && radii.length == 1) {
            drawable.setCornerRadius(radii[0]);
        } else if (radii != null && radii.length >= 4) {
            float[] corners = new float[8];
            for (int i = 0; i < 8; i++) {
                corners[i] = radii.length == 8 ? radii[i] : radii[i / 2];
            }
            drawable.setCornerRadii(corners);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
