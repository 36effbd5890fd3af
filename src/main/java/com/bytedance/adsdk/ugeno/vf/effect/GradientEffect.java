/*
 * Reveals a widget with a soft edge, driven by the host's rub-in fraction. Each draw erases the
 * hidden part of the view and paints a linear gradient band over the revealed part.
 * parseAttributes must run first to set the mode. onSizeChanged then stores the size and builds
 * the gradient for that mode. onDraw shifts the gradient with a matrix so it follows the moving
 * edge. createAnimators supplies two 0-to-1 float animations, one of them the rub-in property that
 * onDraw reads.
 */
package com.bytedance.adsdk.ugeno.vf.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;

import com.bytedance.adsdk.ugeno.animation.AnimationType;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import textcrypt.core.bytes.decode.impl.ByteStringDecoder;

import org.json.JSONObject;

public class GradientEffect extends ShapeElement {

    private Paint paint = new Paint();
    private View view;
    private float width;
    private float height;
    private String mode;
    private PorterDuffXfermode xfermode;
    private Matrix matrix;
    private LinearGradient gradient;
    private Paint gradientPaint;

    /**
     * A hardware layer lets the CLEAR transfer mode erase pixels to transparency. The gradient
     * paint has no transfer mode and draws normally over the content.
     */
    public GradientEffect(BaseWidget baseWidget, JSONObject jSONObject) {
        super(baseWidget, jSONObject);
        view = host.getView();
        paint.setAntiAlias(true);
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        gradientPaint = new Paint();
        matrix = new Matrix();
    }

    @Override
    public List<PropertyValuesHolder> createAnimators() {
        ArrayList arrayList = new ArrayList();
        PropertyValuesHolder ofFloat;
        ofFloat = PropertyValuesHolder
                .ofFloat(
                        NativeStringDecoder.decodeString(new byte[]{}, 238),
                        0.0f, 1.0f);
        arrayList.add(ofFloat);
        ofFloat = PropertyValuesHolder
                .ofFloat(AnimationType.RUB_IN.getPropertyName(), 0.0f, 1.0f);
        arrayList.add(ofFloat);
        return arrayList;
    }

    @Override
    public void parseAttributes() {
        mode = json.optString(ByteStringDecoder.decode(new byte[]{}, 107), ByteStringDecoder.decode(new byte[]{}, 163));
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // The local width and height are the revealed extents, while the fields hold the full
            // size. Example: a full size of 300x100 and rub-in 0.5 give 150 and 50. The first mode
            // then clears x from 0 to 150 and moves the gradient's origin to x = 150.
            if (host.getRubIn() > 0) {
                int width = (int) (this.width * host.getRubIn());
                int height = (int) (this.height * host.getRubIn());

                // Clears the hidden part and draws a fading gradient edge next to it
                paint.setXfermode(xfermode);
                if (mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 175))) {
                    canvas.drawRect(0, 0, this.width - width, this.height, paint);
                    // Translating the gradient's local matrix moves its start to the current edge,
                    // so the one gradient object serves every frame.
                    matrix.setTranslate(this.width - width, 0);
                    gradient.setLocalMatrix(matrix);
                    gradientPaint.setShader(gradient);
                    // Over the last tenth of the reveal the band fades out with alpha = 255 -
                    // rubIn * 255. For example, rub-in 0.95 gives (int) 12.75 = 12, and 1.0 gives
                    // 0.
                    if (host.getRubIn() <= 1 && host.getRubIn() > 0.9) {
                        gradientPaint.setAlpha((int) (255 - host.getRubIn() * 255));
                    }
                    canvas.drawRect(this.width, this.height, this.width - width, 0, gradientPaint);
                } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 136))) {
                    canvas.drawRect(width, 0, this.width, this.height, paint);
                    matrix.setTranslate(width, this.height);
                    gradient.setLocalMatrix(matrix);
                    gradientPaint.setShader(gradient);
                    if (host.getRubIn() <= 1 && host.getRubIn() > 0.9) {
                        gradientPaint.setAlpha((int) (255 - host.getRubIn() * 255));
                    }
                    canvas.drawRect(0, 0, width, this.height, gradientPaint);
                } else if (mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 1))) {
                    canvas.drawRect(0, height, this.width, this.height, paint);
                    matrix.setTranslate(0, height);
                    gradient.setLocalMatrix(matrix);
                    gradientPaint.setShader(gradient);
                    if (host.getRubIn() <= 1 && host.getRubIn() > 0.9) {
                        gradientPaint.setAlpha((int) (255 - host.getRubIn() * 255));
                    }
                    canvas.drawRect(0, 0, this.width, height, gradientPaint);
                } else if (mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 188))) {
                    canvas.drawRect(0, 0, this.width, this.height - height, paint);
                    matrix.setTranslate(0, this.height - height);
                    gradient.setLocalMatrix(matrix);
                    gradientPaint.setShader(gradient);
                    if (host.getRubIn() <= 1 && host.getRubIn() > 0.9) {
                        gradientPaint.setAlpha((int) (255 - host.getRubIn() * 255));
                    }
                    canvas.drawRect(this.width, this.height, 0, this.height - height, gradientPaint);
                }
            }
        } catch (Throwable th) {
            LogUtils.logMessage(NativeStringDecoder.decodeString(new byte[]{}, 226), th.getMessage());
        }
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        // Every size change is stored. The gradient is rebuilt only when the mode matches one of
        // the four cases; otherwise the previous gradient, possibly null, stays.
        width = i;
        height = i2;

        // mode must already be set by parseAttributes, since equals is called on it here.
        if (mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 233))) {
            // Each gradient runs from color 0 (fully transparent) to -1 (opaque white) along one
            // axis, over the full height or width, and is clamped beyond its ends. The start
            // point's position sets which side is transparent.
            gradient = new LinearGradient(0, this.height, 0, 0, 0, -1, Shader.TileMode.CLAMP);
        } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 29))) {
            gradient = new LinearGradient(0, -this.height, 0, 0, 0, -1, Shader.TileMode.CLAMP);
        } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 187))) {
            gradient = new LinearGradient(this.width, 0, 0, 0, 0, -1, Shader.TileMode.CLAMP);
        } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 84))) {
            gradient = new LinearGradient(-this.width, 0, 0, this.height, 0, -1, Shader.TileMode.CLAMP);
        }
    }
}
