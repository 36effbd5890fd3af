/*
 * Holds a fixed set of display and timing values and turns them into a JSONObject. Callers fill a
 * Builder through chained setters and then call build(). The private constructor copies every
 * Builder field into the new instance, and toJson() writes them out: some always, some only when
 * set. Range arrays and the point-event map are assigned by reference, so the caller, the Builder
 * and every instance built from it share the same array and SparseArray objects. Changes made to
 * those objects after build() still show up in later toJson() calls.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.event.AdEventDispatcher;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Display parameters built by {@link Builder} and serialized by {@link #toJson()}.
 */
public class AdMetaInfo {

    /**
     * Each range is a pair {first, second}. toJson writes it only when the array is non-null and
     * has exactly two entries.
     */
    private final int[] marginRange;
    private final int[] widthRange;

    /**
     * These four floats are written as strings through Float.toString. An unset value, -1 from the
     * Builder, therefore appears as "-1.0" rather than being left out.
     */
    private final float padding;
    private final float alpha;

    private final float rotation;

    private final float scaleY;
    /**
     * Timing and ordering values are always written, even at their Builder defaults, so an unset
     * one appears as -1 (or -1024 for offset) in the output.
     */
    private final long endTime;
    private final long startTime;
    private final int duration;
    private final int groupOrder;
    private final int offset;
    private final float density;
    private final String title;
    private final String tag;
    private final String label;
    private final String subtitle;
    private final int priority;

    private final float ratio;
    private final int style;

    private final boolean clickable;
    private final int[] sizeRange;
    private final int[] heightRange;

    /**
     * Point events keyed by int. Only the values reach the JSON; the keys themselves are never
     * written.
     */
    private SparseArray<AdEventDispatcher.PointEvent> viewMap;
    /**
     * type, sortIndex and groupIndex use -1 to mean unset, and toJson skips each of them at that
     * value.
     */
    private int type;
    private String note;
    private int sortIndex = -1;
    private int groupIndex = -1;

    /**
     * Reads each private Builder field through its static accessor. density, priority and ratio
     * are public Builder fields and are read directly.
     */
    private AdMetaInfo(Builder builder) {
        marginRange = Builder.getMarginRange(builder);
        widthRange = Builder.getWidthRange(builder);

        sizeRange = Builder.getSizeRange(builder);
        heightRange = Builder.getHeightRange(builder);

        padding = Builder.getPadding(builder);
        alpha = Builder.getAlpha(builder);
        rotation = Builder.getRotation(builder);
        scaleY = Builder.getScaleY(builder);
        endTime = Builder.getEndTime(builder);
        startTime = Builder.getStartTime(builder);
        duration = Builder.getDuration(builder);
        groupOrder = Builder.getGroupOrder(builder);

        offset = Builder.getOffset(builder);
        density = builder.density;
        title = Builder.getTitle(builder);
        tag = Builder.getTag(builder);
        label = Builder.getLabel(builder);
        subtitle = Builder.getSubtitle(builder);
        priority = builder.priority;
        ratio = builder.ratio;
        style = Builder.getStyle(builder);
        viewMap = Builder.getViewMap(builder);
        type = Builder.getType(builder);
        sortIndex = Builder.getSortIndex(builder);
        note = Builder.getNote(builder);
        groupIndex = Builder.getGroupIndex(builder);
        clickable = Builder.isClickable(builder);
    }

    /**
     * Builds a fresh JSONObject on each call. putOpt skips a null value, so unset strings such as
     * title, tag, label and subtitle are simply absent. Each putOpt returns the same object, which
     * lets the calls chain. An exception stops writing at that point, and the partly filled object
     * is still returned, never null.
     */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            // Example: marginRange {4, 8} writes 4 under the first key and 8 under the second. {4}
            // or {4, 8, 12} writes neither.
            if (marginRange != null && marginRange.length == 2) {
                obj.putOpt(StringDecoder.decode(new byte[]{}, 39), marginRange[0])
                   .putOpt(StringDecoder.decode(new byte[]{}, 141), marginRange[1]);
            }
            if (widthRange != null && widthRange.length == 2) {
                obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 89), widthRange[0])
                   .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 201), widthRange[1]);
            }
            if (heightRange != null && heightRange.length == 2) {
                obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 216), heightRange[0])
                   .putOpt(StringDecoder.decode(new byte[]{}, 6), heightRange[1]);
            }
            if (sizeRange != null && sizeRange.length == 2) {
                obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 81), sizeRange[0])
                   .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 65), sizeRange[1]);
            }

            // The nested object is always added, even with no events. It then holds style plus an
            // empty array.
            JSONObject viewArray = new JSONObject();
            JSONArray jsonarray = new JSONArray();
            if (viewMap != null) {
                // SparseArray keeps its keys in ascending order, so valueAt walks the events from
                // lowest to highest key. Null values are skipped and leave no gap in the array.
                for (int i = 0; i < viewMap.size(); i++) {
                    AdEventDispatcher.PointEvent item = viewMap.valueAt(i);
                    if (item != null) {
                        JSONObject obj1 = new JSONObject();
                        // Each event becomes its own object with action, time, x and y, in the
                        // order the map holds them.
                        obj1.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 21), item.action)
                            .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 4), item.time)
                            .putOpt(StringDecoder.decode(new byte[]{}, 8), item.x)
                            .putOpt(StringDecoder.decode(new byte[]{}, 35), item.y);
                        jsonarray.put(obj1);
                    }
                }
            }
            viewArray.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 186), style)
                     .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 202), jsonarray);

            // density and ratio below go in as Float numbers, unlike the four floats here.
            // JSONObject rejects NaN and infinite numbers, so a NaN density throws. That ends the
            // chain and leaves priority, ratio, the nested object, title and every later key out
            // of the result.
            obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 12), Float.toString(padding))
               .putOpt(StringDecoder.decode(new byte[]{}, 18), Float.toString(alpha))
               .putOpt(StringDecoder.decode(new byte[]{}, 249), Float.toString(rotation))
               .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 115), Float.toString(scaleY))
               .putOpt(StringDecoder.decode(new byte[]{}, 241), endTime)
               .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 122), startTime)
               .putOpt(StringDecoder.decode(new byte[]{}, 42), duration)
               .putOpt(StringDecoder.decode(new byte[]{}, 252), groupOrder)
               .putOpt(StringDecoder.decode(new byte[]{}, 16), offset)
               .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 252), density)
               .putOpt(StringDecoder.decode(new byte[]{}, 35), priority)
               .putOpt(StringDecoder.decode(new byte[]{}, 54), ratio)
               .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 71), viewArray)
               .putOpt(StringDecoder.decode(new byte[]{}, 178), title)
               .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 199), tag)
               .putOpt(NativeStringDecoder.decodeString(new byte[]{}, 11), label)
               .putOpt(StringDecoder.decode(new byte[]{}, 213), subtitle);

            // optional values are written only when set
            if (type != -1) {
                // Example: setType(3) writes 3, while the Builder default of -1 writes nothing for
                // this key.
                obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 54), type);
            }
            if (sortIndex != -1) {
                obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 10), sortIndex);
            }
            if (groupIndex != -1) {
                // note is tied to groupIndex. A note set without a groupIndex is never written,
                // and a null note is skipped by putOpt even when groupIndex is set.
                obj.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 85), groupIndex)
                   .putOpt(StringDecoder.decode(new byte[]{}, 57), note);
            }

            if (clickable) {
                // Uses put rather than putOpt and writes a fixed string value. When clickable is
                // false, this key is absent rather than written as false.
                obj.put(NativeStringDecoder.decodeString(new byte[]{}, 73), NativeStringDecoder.decodeString(new byte[]{}, 152));
            }
        } catch (Exception ignored) {
        }

        // Reached after a caught exception too, holding whatever keys were written before the
        // failure.
        return obj;
    }


    /**
     * 样式构建器
     */
    public static class Builder {
        /**
         * Unset markers: -1 for most numbers and times, -1024 for offset, null for arrays, strings
         * and the map. density, priority, ratio and style start at 0.
         */
        private long endTime = -1L;
        private long startTime = -1L;
        private int[] sizeRange;
        private int[] marginRange;
        private int[] heightRange;
        private int[] widthRange;
        private float scaleY = -1;
        private float rotation = -1;
        private float alpha = -1;
        private float padding = -1;
        private int duration = -1;
        private int groupOrder = -1;
        /**
         * offset defaults to -1024, not -1. toJson writes it unconditionally, so an unset offset
         * appears as -1024.
         */
        private int offset = -1024;
        /**
         * Public fields. The AdMetaInfo constructor reads density, priority and ratio directly
         * instead of through accessors.
         */
        public float density;
        private String title;
        private String tag;
        private String subtitle;
        private String label;
        public int priority;
        public int priority2;
        public float ratio;
        private int style;
        private SparseArray<AdEventDispatcher.PointEvent> viewMap;
        /**
         * Setting any of these three to -1 explicitly cannot be told apart from never setting it,
         * since toJson skips -1.
         */
        private int type = -1;
        private int sortIndex = -1;
        private int groupIndex = -1;
        private String note;

        private boolean clickable = false;


        /**
         * Static accessors take the Builder as an argument. The AdMetaInfo constructor uses them
         * to read each private field.
         */
        public static long getStartTime(Builder builder) {
            return builder.startTime;
        }

        public static String getNote(Builder builder) {
            return builder.note;
        }

        public static int getSortIndex(Builder builder) {
            return builder.sortIndex;
        }

        public static float getPadding(Builder builder) {
            return builder.padding;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static float getScaleY(Builder builder) {
            return builder.scaleY;
        }

        public static int getDuration(Builder builder) {
            return builder.duration;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static boolean isClickable(Builder builder) {
            return builder.clickable;
        }

        public static int getGroupIndex(Builder builder) {
            return builder.groupIndex;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static int[] getSizeRange(Builder builder) {
            return builder.sizeRange;
        }

        public static int getGroupOrder(Builder builder) {
            return builder.groupOrder;
        }

        public static int getOffset(Builder builder) {
            return builder.offset;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static int[] getHeightRange(Builder builder) {
            return builder.heightRange;
        }

        public static int[] getWidthRange(Builder builder) {
            return builder.widthRange;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        /**
         * Returns the raw SparseArray type, which the constructor assigns to its typed field.
         */
        public static SparseArray getViewMap(Builder builder) {
            return builder.viewMap;
        }

        public static float getRotation(Builder builder) {
            return builder.rotation;
        }

        public static long getEndTime(Builder builder) {
            return builder.endTime;
        }

        public static int[] getMarginRange(Builder builder) {
            return builder.marginRange;
        }

        public static float getAlpha(Builder builder) {
            return builder.alpha;
        }

        public static int getStyle(Builder builder) {
            return builder.style;
        }


        /**
         * Setters store their argument as is and return this for chaining. No length check is made
         * here, so a range of any length is accepted, and toJson drops it unless it has two
         * entries.
         */
        public Builder setHeightRange(int[] range) {
            heightRange = range;
            return this;
        }

        public Builder setWidthRange(int[] range) {
            widthRange = range;
            return this;
        }

        public Builder setPadding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }


        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setScaleY(float scaleY) {
            this.scaleY = scaleY;
            return this;
        }

        public Builder setRotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * The map is kept by reference. Entries added to it later still appear in the JSON of
         * instances already built.
         */
        public Builder setViewMap(SparseArray<AdEventDispatcher.PointEvent> viewMap) {
            this.viewMap = viewMap;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setGroupOrder(int groupOrder) {
            this.groupOrder = groupOrder;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setDensity(float density) {
            this.density = density;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setPriority2(int priority2) {
            this.priority2 = priority2;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setMarginRange(int[] range) {
            this.marginRange = range;
            return this;
        }

        public Builder setSizeRange(int[] range) {
            this.sizeRange = range;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }
        public Builder setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
            return this;
        }
        public Builder setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
            return this;
        }
        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * Each call makes a new AdMetaInfo from the current Builder state. The Builder stays
         * usable afterwards, and all instances built from it share its arrays and map.
         */
        public AdMetaInfo build() {
            return new AdMetaInfo(this);
        }
    }
}
