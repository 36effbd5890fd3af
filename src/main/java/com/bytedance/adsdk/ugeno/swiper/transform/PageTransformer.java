/*
 * Positions each pager page from its scroll offset. Pages more than one page away are hidden.
 * Nearer pages have their horizontal slide cancelled and are shifted vertically instead. One
 * transform type adds a flip about the X axis.
 */
package com.bytedance.adsdk.ugeno.swiper.transform;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.adsdk.ugeno.viewpager.ViewPager;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class PageTransformer implements ViewPager.Transformer {

    private String transformType;

    public void setTransformType(String str) {
        this.transformType = str;
    }

    @Override
    public void transformPage(View view, float f) {
        float f2 = 0.0f;
        // The negated upper test also sends NaN offsets to the hidden branch. Example: f = 0.5 on
        // a 100x200 page gives translation (-50, 100).
        if (f < -1.0f || !(f <= 1.0f)) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(1.0f);
            view.setTranslationX(view.getWidth() * (-f));
            view.setTranslationY(view.getHeight() * f);
        }
        if (TextUtils.equals(transformType, NativeStringDecoder.decodeString(new byte[]{}, 195))) {
            // The pivot is the bottom edge for pages on the left (f < 0) and the top edge
            // otherwise. For example, f = -0.5 rotates 45 degrees about the bottom edge.
            if (f < 0.0f) {
                f2 = view.getHeight();
            }
            view.setPivotX(view.getWidth() * 0.5f);
            view.setPivotY(f2);
            view.setRotationX(-90.0f * f);
        }
    }
}
