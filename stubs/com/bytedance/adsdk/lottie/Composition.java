// Stand-in for Composition of the ad SDK (package com.bytedance.adsdk.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;

public class Composition {
    public Composition() {
    }
    public void addWarning(String p0) {
    }
    public int getDurationFrames() {
        return 0;
    }
    public int getStartFrame() {
        return 0;
    }
    public void init(Rect p0, float p1, float p2, float p3, ArrayList p4, LongSparseArray p5, HashMap p6, HashMap p7, SparseArray p8, HashMap p9, ArrayList p10, Object p11, String p12, Composition.Meta p13, Composition.Slices p14, Composition.Extra p15) {
    }
    public static class Extra {
        public Object detail;
        public Object label;
        public Object note;
        public Object text;
        public Extra() {
        }
    }
    public static class Info {
        public Object code;
        public Object items;
        public Object label;
        public Object name;
        public Object range;
        public Object title;
        public Object value;
        public Info() {
        }
        public static String getName() {
            return null;
        }
    }
    public static class Meta {
        public Object attributes;
        public Object code;
        public Object flags;
        public Object items;
        public Object name;
        public Object properties;
        public Object type;
        public Meta() {
        }
    }
    public static class Slices {
        public Object items;
        public Object name;
        public Object ranges;
        public Slices() {
        }
    }
}
