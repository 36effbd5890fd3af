/*
 * Holds a mutable pair of floats that set overwrites in place and matches compares with exact
 * float equality; toString joins the two values around a decoded separator.
 */
package com.bytedance.adsdk.lottie.value;

import com.Oo.oo.OOoO.NativeStringDecoder;

public class FloatPair {

    private float
            x,
            y;

    public FloatPair(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return getX() + NativeStringDecoder.decodeString(new byte[]{120},32) + getY();
    }

    public float getX() {
        return x;
    }

    public boolean matches(float x, float y) {
        return this.x == x && this.y == y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The no-argument form starts both values at 1.
     */
    public FloatPair() {
        this(1f, 1f);
    }
}
