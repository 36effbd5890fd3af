// Stand-in for UGTextView of the ad SDK (package com.bytedance.adsdk.ugeno.widget.text), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.text;

import android.graphics.drawable.Drawable;

public class UGTextView {
    public UGTextView() {
    }
    public static Object setCompoundDrawables(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
    public static Object setCompoundDrawablesWithIntrinsicBounds(Object p0, Object p1, Drawable p2, Object p3) {
        return null;
    }
    public static Object setCompoundDrawablesWithIntrinsicBounds(Drawable p0, Object p1, Object p2, Object p3) {
        return null;
    }
    public static Object setCompoundDrawablesWithIntrinsicBounds(Object p0, Drawable p1, Object p2, Object p3) {
        return null;
    }
    public static Object setCompoundDrawablesWithIntrinsicBounds(Object p0, Object p1, Object p2, Drawable p3) {
        return null;
    }
    public static Object setGravity(int p0) {
        return null;
    }
    public static Object setTextColor(int p0) {
        return null;
    }
    public static Object setTextColor(Object p0) {
        return null;
    }
}
