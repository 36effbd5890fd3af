/*
 * NetworkImageView subtype that passes each of the three standard view constructor forms straight
 * to its parent, so it can be created in code or inflated from layout XML with or without a
 * default style.
 */
package com.ui.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.solrivex.attribution.NetworkImageView;

public class BannerImageView extends NetworkImageView {

    public BannerImageView(Context context) {
        super(context);
    }

    public BannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
