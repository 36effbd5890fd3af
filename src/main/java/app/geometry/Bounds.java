/*
 * Immutable rectangle as four float edges; the no-argument constructor gives all zeros, the other
 * takes left, top, right, bottom.
 */
package app.geometry;

public class Bounds {
    public final float left;
    public final float top;
    public final float bottom;
    public final float right;

    public Bounds() {
        left =0f;
        top =0f;
        right =0f;
        bottom =0f;
    }

    public Bounds(float l, float t, float r, float b) {
        left =l;
        top =t;
        right =r;
        bottom =b;
    }
}
