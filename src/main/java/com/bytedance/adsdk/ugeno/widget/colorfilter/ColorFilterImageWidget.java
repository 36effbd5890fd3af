/*
 * Image widget whose src is rewritten by a subclass-defined resolveSrc and a fixed prefix, then
 * drawn as a RoundImageView with a color filter and FIT_CENTER scaling. The filter color comes
 * from one property and stays opaque black until that property is set.
 */
package com.bytedance.adsdk.ugeno.widget.colorfilter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.parse.StyleParser;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.bytedance.adsdk.ugeno.widget.image.RoundImageView;

import stringguard.runtime.codec.decode.core.StringDecoder;

public abstract class ColorFilterImageWidget extends ImageWidget {

    private int filterColor = 0xff000000;

    public ColorFilterImageWidget(Context context) {
        super(context);
    }

    /**
     * Subclasses map the raw src to a resource path; a null or empty result makes src the empty
     * string rather than a prefix alone.
     */
    public abstract String resolveSrc(String src);

    private String resolveUrl(String src) {
        String res = resolveSrc(src);
        if (TextUtils.isEmpty(res)) {
            return "";
        }
        return StringDecoder.decodeString(new byte[]{}, 186) + res;
    }

    @Override
    public void render() {
        // The resolved value overwrites the src field itself before the base render runs.
        src = resolveUrl(src);
        super.render();

        ((RoundImageView) view).setColorFilter(filterColor);
        ((RoundImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public String getTypeName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 99);
    }

    @Override
    public void setProperty(String key, String value) {
        super.setProperty(key, value);
        if (key.equals(StringDecoder.decodeString(new byte[]{}, 158))) {
            // parseColor returns opaque black for an empty or unrecognized value.
            filterColor = StyleParser.parseColor(value);
        }
    }

}
