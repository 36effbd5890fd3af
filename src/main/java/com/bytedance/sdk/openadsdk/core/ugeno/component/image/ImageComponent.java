/*
 * Renders an ad image in an UpieImageView whose source and size come from the widget's JSON data.
 * applyAttribute runs before render and records a scale type and an autoPlay3 flag from string
 * attributes. render calls super.render, parses the data into an AdModel and, only when parsing
 * succeeds, hands the view the image URL, the image size and the chosen scale type.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView.ScaleType;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView;

import strings.obfuscation.runtime.codec.decoder.StringDecoder;

public class ImageComponent extends BaseWidget {

    /**
     * Set to FIT_XY in the constructor and replaced by scale-type attributes. render reads it, so
     * attributes must arrive before render to take effect.
     */
    public ScaleType scaleType;

    /**
     * Parsed with a default of false when the value is not a boolean. Nothing in this class reads
     * it.
     */
    public boolean autoPlay3;

    public ImageComponent(Context context) {
        super(context);
        scaleType = ScaleType.FIT_XY;
    }

    @Override
    public void render() {
        super.render();
        // When the data yields no AdModel, the view is left with no image and no scale type
        // applied.
        final AdModel adModel = AdParser.parseAdModel(this.data);
        if (adModel != null) {
            ((UpieImageView) this.view).setImage(ImageUtils.getImageUrl(adModel, this.data), ImageUtils.getImageSize(adModel)
            );
            ((UpieImageView) this.view).setScaleType(scaleType);
        }
    }

    public UpieImageView applyTransforms() {
        UpieImageView defaultRoundImageView = new UpieImageView(this.context, null, null);
        return defaultRoundImageView;
    }

    @Override
    public View createView() {
        return applyTransforms();
    }

    @Override
    public void applyAttribute(String key, String value) {

        // A null or empty key is dropped before the superclass sees it.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        super.applyAttribute(key, value);
        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 227))) {
            this.autoPlay3 = ParseUtils.parseBoolean(value, false);
        } else if (key.equals(StringDecoder.decodeString(new byte[]{}, 209))) {
            this.scaleType = parseScaleType(value);
        } else if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 65))) {
            this.scaleType = parseScaleType(value);
        }
    }

    /**
     * Compares value against a chain of keys, and the first match wins. Several keys map to the
     * same type, such as two for FIT_CENTER and two for CENTER_CROP. Any value that matches
     * nothing yields FIT_XY, replacing any earlier choice rather than keeping it.
     */
    private ScaleType parseScaleType(String value) {
        ScaleType scaleType = ScaleType.FIT_XY;
        if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 110))) {
            scaleType = ScaleType.FIT_START;
        } else if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 234))) {
            scaleType = ScaleType.FIT_CENTER;
        } else if (value.equals(StringDecoder.decodeString(new byte[]{}, 204))) {
            scaleType = ScaleType.FIT_CENTER;
        } else if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 17))) {
            scaleType = ScaleType.FIT_XY;
        } else if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 104))) {
            scaleType = ScaleType.FIT_XY;
        } else if (value.equals(StringDecoder.decodeString(new byte[]{}, 148))) {
            scaleType = ScaleType.CENTER;
        } else if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 19))) {
            scaleType = ScaleType.CENTER_CROP;
        } else if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 63))) {
            scaleType = ScaleType.CENTER_CROP;
        } else if (value.equals(NativeStringDecoder.decodeString(new byte[]{}, 146))) {
            scaleType = ScaleType.CENTER_INSIDE;
        } else if (value.equals(StringDecoder.decodeString(new byte[]{}, 47))) {
            scaleType = ScaleType.FIT_END;
        }
        return scaleType;
    }
}
