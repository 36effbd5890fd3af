/*
 * Draws a filled circle centred in the host. The circle grows and fades as the host's
 * getRippleRadius() value rises from 0. parseAttributes runs inside the base constructor and sets
 * the colour. onSizeChanged records the centre, and onDraw reads the host value on every frame.
 * createAnimators gives one float holder from 0 to 1, keyed by the element's name.
 */
package com.bytedance.adsdk.ugeno.vf.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.StyleParser;

import java.util.ArrayList;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class CircleRipple extends ShapeElement {
    private Paint paint;
    /**
     * This field has no initializer, so the value parseAttributes stores during the base
     * constructor is not overwritten afterwards.
     */
    private int color;
    private int centerX;
    private int centerY;
    private static final int DEFAULT_COLOR = Color.parseColor(O.o0oooO(new byte[]{}, 13));

    public CircleRipple(BaseWidget host, JSONObject json) {
        super(host, json);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public List<PropertyValuesHolder> createAnimators() {
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(getName(), 0.0f, 1.0f);
        List<PropertyValuesHolder> list = new ArrayList<>();
        list.add(propertyValuesHolder);
        return list;
    }

    @Override
    public void parseAttributes() {
        String color = json.optString(o0oooO.o0oooO(new byte[]{}, 87));
        this.color = StyleParser.parseColor(color, DEFAULT_COLOR);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            if (host.getRippleRadius() > 0) {
                paint.setColor(color);
                // Opacity falls as progress rises: at 0.25 the alpha becomes (int)(255*0.75) =
                // 191.
                float alpha = 1.0f - host.getRippleRadius();
                paint.setAlpha((int) (255 * alpha));

                // The full radius equals the shorter side of the view. For 300x200 the centre is
                // (150,100) and the radius is 200, so at progress 0.5 the circle is 100 px.
                int radius = Math.min(centerX, centerY) * 2;
                float currentRadius = radius * host.getRippleRadius();


                ((ViewGroup) host.getView().getParent()).setClipChildren(true);
                canvas.drawCircle(centerX, centerY, currentRadius, paint);
            }
        } catch (Throwable e) {
            // Any exception here skips the frame silently, including a cast failure when the host
            // view's parent is not a ViewGroup.
            e.getMessage();
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Integer division truncates, so a width of 301 gives a centre x of 150.
        centerX = width / 2;
        centerY = height / 2;
    }
}
