/*
 * Base class for effects drawn over a host widget and configured from JSON. The constructor stores
 * host and json, then calls initialize. initialize reads the name and then the subclass's
 * parseAttributes, so that hook runs before any subclass constructor body. Factory chooses a
 * concrete subclass from a type string in the config.
 */
package com.bytedance.adsdk.ugeno.vf.effect;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public abstract class ShapeElement {
    public JSONObject json;
    public BaseWidget host;
    private String name;

    public ShapeElement(BaseWidget host, JSONObject json) {
        this.json = json;
        this.host = host;
        // Because this call runs before subclass constructors finish, parseAttributes must not
        // depend on subclass fields that those constructors assign.
        initialize();
    }

    public String getName() {
        return name;
    }

    /**
     * 加载基本配置
     */
    public void initialize() {
        // CircleRipple and SlantedShimmer use this name as the property name of the holder they
        // return from createAnimators.
        name = json.optString(O.o0oooO(new byte[]{}, 198));
        parseAttributes();
    }

    /**
     * 加载配置
     */
    public abstract void parseAttributes();

    /**
     * 大小改变
     */
    public abstract void onSizeChanged(int width, int height);

    /**
     * 绘制
     */
    public abstract void onDraw(Canvas canvas);

    /**
     * 创建属性动画
     */
    public abstract List<PropertyValuesHolder> createAnimators();

    public static class Factory {
        public static ShapeElement create(BaseWidget host, JSONObject json) {
            // A null host or json returns null, and so does a type that matches none of the checks
            // below.
            if (host == null || json == null)
                return null;
            String type = json.optString(o0oooO.o0oooO(new byte[]{}, 32));
            if (type.equals(o0oooO.o0oooO(new byte[]{}, 215))) {
                return new SlantedShimmer(host, json);
            }
            if (type.equals(o0oooO.o0oooO(new byte[]{}, 7))) {
                return new ClipEffect(host, json);
            }
            if (type.equals(O.o0oooO(new byte[]{}, 225))) {
                return new CircleRipple(host, json);
            }
            if (type.equals(o0oooO.o0oooO(new byte[]{}, 151))) {
                return new GradientEffect(host, json);
            }
            return null;
        }
    }
}
