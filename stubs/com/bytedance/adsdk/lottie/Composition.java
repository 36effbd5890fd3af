// Stand-in for Composition of the ad SDK (package com.bytedance.adsdk.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie;

import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;

public class Composition {
    private final ArrayList<String> warnings = new ArrayList<>();
    private Rect bounds;
    private float startFrame;
    private float endFrame;
    private float frameRate;
    private String name;
    private Info info;
    private Meta meta;
    private Slices slices;
    private Extra extra;

    public Composition() {
    }
    public void addWarning(String p0) {
        warnings.add(p0);
    }
    public float getDurationFrames() {
        return endFrame - startFrame;
    }
    public float getStartFrame() {
        return startFrame;
    }
    public void init(Rect bounds, float startFrame, float endFrame, float frameRate, ArrayList p4, LongSparseArray p5, HashMap p6, HashMap p7, SparseArray p8, HashMap p9, ArrayList p10, Object p11, String name, Composition.Meta meta, Composition.Slices slices, Composition.Extra extra) {
        this.bounds = bounds;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        info = p11 instanceof Info ? (Info) p11 : null;
        this.name = name;
        this.meta = meta;
        this.slices = slices;
        this.extra = extra;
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
        public int[] range;
        public Object title;
        public Object value;
        public Info() {
        }
        public String getName() {
            return name == null ? null : String.valueOf(name);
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
        public int[][] ranges;
        public Slices() {
        }
    }
}
