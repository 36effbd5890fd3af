/*
 * Text widget that shows an image beside its text as a compound drawable and sets its own text
 * color and background for the normal and pressed states. setProperty collects the image source,
 * position, text color and background. render runs the base render, then loads the image either by
 * name from app resources or asynchronously through the registry's loader. The drawable is posted
 * back through DensityUtils.runOnUiThread. The position string picks the side of the text, and
 * unknown values fall back to the left slot.
 */
package com.bytedance.adsdk.ugeno.widget.compound;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.ExpressionRegistry;
import com.bytedance.adsdk.ugeno.ImageLoadCallback;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.adsdk.ugeno.parse.ResourceIds;
import com.bytedance.adsdk.ugeno.parse.StyleParser;
import com.bytedance.adsdk.ugeno.widget.text.TextWidget;
import com.bytedance.adsdk.ugeno.widget.text.UGTextView;

import stringguard.runtime.codec.decode.core.StringDecoder;

public class CompoundDrawableWidget extends TextWidget {

    private boolean hasTextColor;
    private int textColor;
    private String imageUrl;
    private String drawablePosition = NativeStringDecoder.decodeString(new byte[]{}, 238);

    private String drawableShape;
    private String drawableTint;


    private boolean hasBackground;
    private int solidColor;
    private StyleParser.GradientInfo gradientInfo;

    public CompoundDrawableWidget(Context context) {
        super(context);
    }

    /**
     * Existing compound drawables are cleared before loading, so an old image is not shown while
     * the new one loads or if loading fails.
     */
    private void loadImageDrawable() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ((UGTextView) view).setCompoundDrawables(null, null, null, null);
        // get from resources
        if (imageUrl.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 165))) {
            try {
                // The resource name is the source with the marker removed. Failures are swallowed,
                // and the method returns so the loader is never used for this source.
                final String drawableName = imageUrl.replace(StringDecoder.decodeString(new byte[]{}, 63), "");
                setCompoundDrawable(DensityUtils.getDrawable(context,
                        ResourceIds.getDrawableId(context, drawableName)));
            } catch (Throwable ignored) {
            }
            return;
        }

        ExpressionRegistry.getInstance().getLoader().loadBitmap(imageLoader, imageUrl,
                new ImageLoadCallback.BitmapListener() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap) {
                        // A null bitmap leaves the view with no compound drawable, since the
                        // drawables were already cleared.
                        if (bitmap == null) {
                            return;
                        }

                        DensityUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                BitmapDrawable bd = new BitmapDrawable(getContext(CompoundDrawableWidget.this).getResources(), bitmap);
                                setBitmapDrawable(CompoundDrawableWidget.this,bd);
                            }
                        });
                    }
                });
    }

    /**
     * Static accessors the load callback uses to reach the widget's private setter and its
     * context.
     */
    public static void setBitmapDrawable( CompoundDrawableWidget widget ,  Drawable drawable) {
        widget.setCompoundDrawable(drawable);
    }

    public static Context getContext( CompoundDrawableWidget widget) {
        return widget.context;
    }

    @Override
    public void render() {
        // The base render runs first, then the image load and centered gravity are applied on top.
        super.render();
        loadImageDrawable();
        ((UGTextView) view).setGravity(Gravity.CENTER);
    }

    @Override
    public void applyNormalState() {
        super.applyNormalState();

        // The flags ensure the base styling is overridden only when the matching property was set.
        if (hasTextColor) {
            ((UGTextView) view).setTextColor(textColor);
        }
        if (hasBackground) {
            // useGradient is an inherited field that setProperty sets here from the background
            // value.
            if (useGradient) {
                setBackgroundDrawable(gradientInfo);
            } else {
                setSolidColor(solidColor);
            }
        }
    }

    @Override
    public void applyPressedState() {
        // Pressed colors come from inherited fields but are gated by the same flags as the normal
        // state.
        super.applyPressedState();
        if(hasTextColor) {
            ((UGTextView) view).setTextColor(pressedTextColor);
        }
        if (hasBackground) {
            if (useGradient) {
                setBackgroundDrawable(pressedGradientInfo);
            } else {
                setSolidColor(pressedSolidColor);
            }
        }
    }

    @Override
    public void setProperty(String key, String value) {
        // Every property also goes to the base class first, so keys handled here are handled there
        // too.
        super.setProperty(key, value);
        if (key.equals(StringDecoder.decodeString(new byte[]{}, 171))) {
            imageUrl = value;
        } else if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 66))) {
            drawablePosition = value;
        } else if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 128))) {
            drawableShape = value;
        } else if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 70))) {
            drawableTint = value;
        } else if (key.equals(StringDecoder.decodeString(new byte[]{}, 170))
                || key.equals(StringDecoder.decodeString(new byte[]{}, 159))) {
            hasTextColor = true;
            textColor = StyleParser.parseColor(value);
        } else if (key.equals(StringDecoder.decodeString(new byte[]{}, 43))) {
            hasBackground = true;
            if (StyleParser.isGradient(value)) {
                useGradient = true;
                // parseGradient can return null, and that null is stored and later passed to
                // setBackgroundDrawable.
                gradientInfo = StyleParser.parseGradient(value);
            } else {
                useGradient = false;
                solidColor = StyleParser.parseColor(value);
            }
        }
    }

    /**
     * A null drawable is ignored. The position picks the argument slot of
     * setCompoundDrawablesWithIntrinsicBounds, which takes left, top, right and bottom in that
     * order.
     */
    private void setCompoundDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }

        if (drawablePosition.equals(StringDecoder.decodeString(new byte[]{}, 84))) {
            ((UGTextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (drawablePosition.equals(NativeStringDecoder.decodeString(new byte[]{}, 142))) {
            ((UGTextView) view).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (drawablePosition.equals(NativeStringDecoder.decodeString(new byte[]{}, 199))) {
            ((UGTextView) view).setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (drawablePosition.equals(StringDecoder.decodeString(new byte[]{}, 6))) {
            ((UGTextView) view).setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        } else {
            ((UGTextView) view).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

}
