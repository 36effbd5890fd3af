/*
 * Sweeps a bright band across the host, slanted 30 degrees from vertical, and clips it to the
 * host's rounded rectangle. parseAttributes runs inside the base constructor and sets the band
 * width and colours. onSizeChanged stores the size and builds the clip shape. onDraw treats
 * host.getShine() as progress, places the band, and fills it with a linear gradient.
 * createAnimators gives one float holder from 0 to 1, keyed by the element's name.
 */
package com.bytedance.adsdk.ugeno.vf.effect;

import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.adsdk.ugeno.parse.StyleParser;

import java.util.ArrayList;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

/**
 * 水平方向扫过的亮斜线效果
 */
public class SlantedShimmer extends ShapeElement {
    private Paint paint;
    private int midColor;
    private int width;
    private int height;
    private StyleParser.GradientInfo shaderSpec;
    private boolean useShader;
    private int slantWidth;

    public SlantedShimmer(BaseWidget host, JSONObject json) {
        super(host, json);
        // This assignment runs after parseAttributes, so it replaces any false set there. onDraw
        // still uses the preset gradient only when shaderSpec is also non-null, so plain colours
        // take the three-stop branch.
        useShader = true;
        paint = new Paint();
        paint.setAntiAlias(true);
        // Both paths are created here, after parseAttributes has already run, so that method
        // cannot use them.
        clipPath = new Path();
        cornerRadius = host.getCornerRadius();
        path = new Path();
    }

    @Override
    public List<PropertyValuesHolder> createAnimators() {
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofFloat(getName(), 0.0f, 1.0f);
        List<PropertyValuesHolder> list = new ArrayList<>();
        list.add(propertyValuesHolder);
        return list;
    }


    // 倾斜角度（弧度）
    private static final float ANGLE_RADIANS = (float) Math.toRadians(30);
    private static final float TAN_ANGLE = (float) Math.tan(ANGLE_RADIANS);
    private static final float COS_ANGLE = (float) Math.cos(ANGLE_RADIANS);
    private static final float SIN_ANGLE = (float) Math.sin(ANGLE_RADIANS);
    private Path clipPath;
    private Path path;
    private int startColor;
    private float cornerRadius;
    private float slantHeight;

    @Override
    public void parseAttributes() {
        // 将 slantWidth 设置为默认 30dp
        slantWidth = (int) DensityUtils.dipToPx(host.getView().getContext(), json.optInt(o0oooO.o0oooO(new byte[]{}, 207), 30));
        String color = json.optString(o0oooO.o0oooO(new byte[]{}, 5), o0oooO.o0oooO(new byte[]{}, 255));
        // An empty value falls back to a fixed colour string, so color is never empty when the
        // prefix test runs.
        if (TextUtils.isEmpty(color)) {
            color = o0oooO.o0oooO(new byte[]{}, 163);
        }
        // Strings with this prefix are parsed as a gradient. Any other string becomes one colour
        // whose copy with alpha 0x20 forms faint edges around a full-strength middle.
        if (color.startsWith(o0oooO.o0oooO(new byte[]{}, 9))) {
            shaderSpec = StyleParser.parseGradient(color);
        } else {
            midColor = StyleParser.parseColor(color);
            startColor = StyleParser.withAlpha(midColor, 0x20);
            useShader = false;
        }

        // Here cos 30 degrees is about 0.866, so a band 60 px wide gives a slantHeight of about 52
        // px.
        slantHeight = COS_ANGLE * slantWidth;
    }


    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        try {
            if (host.getShine() > 0) {
                // offsetX moves from 0 to about 1.577 times the width. For a width of 200 at
                // progress 0.5, it is about 157.7.
                float offsetX = (width * TAN_ANGLE + width) * host.getShine();

                // 构造平行四边形路径
                path.reset();
                // The top edge runs from offsetX to offsetX+slantWidth. The bottom edge is shifted
                // left by height*tan30, so both sides lean 30 degrees.
                path.moveTo(offsetX, 0);
                path.lineTo(offsetX - height * TAN_ANGLE, height);
                path.lineTo(offsetX - height * TAN_ANGLE + slantWidth, height);
                path.lineTo(offsetX + slantWidth, 0);
                path.close();

                // A new gradient is built every frame because its start point follows offsetX,
                // which is why the allocation lint warning is suppressed.
                LinearGradient linearGradient = null;
                if (useShader && shaderSpec != null) {
                    // The gradient axis starts at (offsetX,0) and points 30 degrees below
                    // horizontal, with a length of slantHeight. CLAMP repeats the end colours
                    // beyond it.
                    linearGradient = new LinearGradient(
                            offsetX, 0,
                            offsetX + slantHeight * COS_ANGLE,
                            slantHeight * SIN_ANGLE,
                            shaderSpec.colors, null, Shader.TileMode.CLAMP
                    );
                } else {
                    linearGradient = new LinearGradient(
                            offsetX, 0,
                            offsetX + slantHeight * COS_ANGLE,
                            slantHeight * SIN_ANGLE,
                            new int[]{
                                    startColor,
                                    midColor,
                                    startColor
                            }, null, Shader.TileMode.CLAMP
                    );
                }

                paint.setShader(linearGradient);
                if (clipPath != null) {
                    // INTERSECT keeps drawing inside the rounded rectangle built in onSizeChanged.
                    canvas.clipPath(clipPath, Region.Op.INTERSECT);
                }
                canvas.drawPath(path, paint);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        try {
            RectF rect = new RectF(0, 0, width, height);
            // The clip uses the full view bounds with the corner radius read once in the
            // constructor.
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } catch (Throwable e) {
        }
    }
}
