/*
 * Reveals a widget progressively by erasing the not-yet-shown part of its canvas on each draw,
 * driven by the host's stretch fraction. parseAttributes reads a start progress and a mode.
 * createAnimators animates the effect's named property from that progress to 1. onSizeChanged
 * records the full size. onDraw clears a rectangle from one side, or everything outside a growing
 * central circle. The view is put on a hardware layer so that drawing with CLEAR leaves
 * transparent pixels in it.
 */
package com.bytedance.adsdk.ugeno.vf.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import textcrypt.core.bytes.decode.impl.ByteStringDecoder;

import org.json.JSONObject;

public class ClipEffect extends ShapeElement {

    private PorterDuffXfermode xfermode;
    private Paint paint = new Paint();
    private float width;
    private float height;
    private float progress;
    private String mode;
    private boolean widthPending = true;
    private boolean heightPending = true;
    private Path circlePath;
    private Path rightPath;
    private Path leftPath;

    /**
     * The three paths are created once and reused across frames; each is reset before every circle
     * draw.
     */
    public ClipEffect(BaseWidget baseWidget, JSONObject jSONObject) {
        super(baseWidget, jSONObject);
        paint.setAntiAlias(true);
        host.getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        xfermode = new PorterDuffXfermode(
                PorterDuff.Mode.CLEAR);
        circlePath = new Path();
        rightPath = new Path();
        leftPath = new Path();
    }

    @Override
    public List<PropertyValuesHolder> createAnimators() {
        PropertyValuesHolder ofFloat = PropertyValuesHolder
                .ofFloat(getName(), progress,
                        1.0f);
        ArrayList arrayList = new ArrayList();
        arrayList.add(ofFloat);
        return arrayList;
    }

    @Override
    public void parseAttributes() {
        // Progress defaults to 0, so the animation then covers the whole 0 to 1 range.
        progress = (float) json.optDouble(ByteStringDecoder.decode(new byte[]{}, 203), 0.0d);
        mode = json.optString(NativeStringDecoder.decodeString(new byte[]{}, 14), ByteStringDecoder.decode(new byte[]{}, 40));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is cleared while the stretch is 0 or below, so the full view shows. The local
        // width and height are the revealed extents, while this.width and this.height keep the
        // full size. Example: full width 200 and stretch 0.25 give a revealed width of 50, so the
        // first mode clears x from 50 to 200.
        if (host.getStretch() > 0) {
            int width = (int) (this.width * host.getStretch());
            int height = (int) (this.height * host.getStretch());

            // Clears the part of the view that is not revealed yet
            paint.setXfermode(xfermode);

            // A mode that matches none of these branches clears nothing, so the view stays fully
            // visible.
            if (mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 225))) {
                canvas.drawRect(width, 0, this.width, this.height, paint);
            } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 196))) {
                canvas.drawRect(0, 0, this.width - width, this.height, paint);
            } else if (mode.equals(NativeStringDecoder.decodeString(new byte[]{}, 88))) {
                canvas.drawRect(0, height, this.width, this.height, paint);
            } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 184))) {
                canvas.drawRect(0, 0, this.width, this.height - height, paint);
            } else if (mode.equals(ByteStringDecoder.decode(new byte[]{}, 224))) {
                // The circle is centred in the view and its radius is the revealed width. Each
                // half rectangle minus the circle is cleared, so only the disc remains visible.
                circlePath.reset();
                rightPath.reset();
                leftPath.reset();
                circlePath.addCircle(this.width / 2.0f, this.height / 2.0f, width, Path.Direction.CW);
                rightPath.addRect(this.width / 2.0f, 0, this.width, this.height, Path.Direction.CW);
                rightPath.op(circlePath, Path.Op.DIFFERENCE);
                leftPath.addRect(0, 0, this.width / 2.0f, this.height, Path.Direction.CW);
                leftPath.op(circlePath, Path.Op.DIFFERENCE);
                canvas.drawPath(rightPath, paint);
                canvas.drawPath(leftPath, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        // Only the first positive width and height are kept, and later size changes are ignored.
        // The reveal extents therefore stay based on the first real size. A zero dimension keeps
        // waiting for a positive value.
        if (i > 0 && widthPending) {
            width = i;
            widthPending = false;
        }
        if (i2 > 0 && heightPending) {
            height = i2;
            heightPending = false;
        }
    }
}
