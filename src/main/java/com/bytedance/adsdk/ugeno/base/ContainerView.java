/*
 * Wraps a ViewGroup as a widget that owns an ordered list of child widgets and attaches each
 * child's view to that group. Lookups by tag, name or id check this node first, then search the
 * children depth-first and return the first hit. The nested ContainerLayoutParams collects sizing
 * attributes from key/value strings through applyAttribute. toLayoutParams then turns width,
 * height and margins into a MarginLayoutParams, so attributes must be applied before the
 * conversion.
 */
package com.bytedance.adsdk.ugeno.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.encrypted.strings.codec.StringCipher;

import java.util.ArrayList;
import java.util.List;

import encrypted.strings.runtime.codec.decode.StringDecoder;

/**
 * 容器视图
 */
public class ContainerView<E extends ViewGroup> extends BaseWidget<E> {

    /**
     * Children keep their insertion order, and that order decides which child wins in the lookup
     * methods. A child whose view is null is still listed, so this list can be longer than the
     * ViewGroup's child count.
     */
    public List<BaseWidget<View>> children = new ArrayList<>();

    public ContainerView(Context context) {
        this(context, null);
    }

    public ContainerView(Context context, ContainerView parent) {
        super(context, parent);
    }

    /**
     * Builds a new params object owned by this container on each call and caches nothing, so
     * attributes applied to one instance never reach another.
     */
    public ContainerLayoutParams initComponents() {
        return new ContainerLayoutParams(this);
    }

    @Override
    public BaseWidget findChildByTag(String tag) {
        // When the base lookup matches, this container itself is returned rather than the base
        // result. An empty tag skips this self check but still searches every child.
        if (!TextUtils.isEmpty(tag) && super.findChildByTag(tag) != null) {
            return this;
        }

        // The search is depth-first in list order: the first child subtree that yields a match
        // ends it, so with duplicate tags the earliest-added child wins. Null entries are skipped.
        for (BaseWidget<View> child : children) {
            if (child != null) {
                BaseWidget<View> result = child.findChildByTag(tag);
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    @Override
    public void apply() {
        super.apply();
    }

    /**
     * Returns the live children list, not a copy, so a caller that adds or removes entries changes
     * this container's own list.
     */
    public List<BaseWidget<View>> applyTransforms() {
        return children;
    }

    /**
     * 添加子组件
     *
     * @param child 子组件
     */
    public void addChild(BaseWidget child) {
        // A null child is ignored entirely: it is neither recorded nor attached.
        if (child == null) {
            return;
        }
        children.add(child);
        // The widget is recorded before its view is checked, so a child without a view still takes
        // part in lookups but adds nothing to the layout.
        View childView = child.getView();
        // The inherited view is cast to ViewGroup, which the bound E extends ViewGroup supports.
        // The child view is appended with its own layout params or the group's defaults.
        if (childView != null) {
            ((ViewGroup) view).addView(childView);
        }
    }

    /**
     * 添加子组件
     *
     * @param child        子组件
     * @param layoutParams ViewGroup.LayoutParams
     */
    public void addChild(BaseWidget child, ViewGroup.LayoutParams layoutParams) {
        if (child == null) {
            return;
        }
        // Works like the one-argument form, except that the given params go to addView and so
        // replace whatever params the child view held.
        children.add(child);
        View childView = child.getView();
        if (childView != null) {
            ((ViewGroup) view).addView(childView, layoutParams);
        }
    }

    @Override
    public BaseWidget findChildByName(String name) {
        // The name is matched against this widget's tag field. An empty name skips the self check,
        // yet the children are still searched, each applying its own rule.
        if (!TextUtils.isEmpty(name)) {
            if (TextUtils.equals(name, tag)) {
                return this;
            }
        }
        for (BaseWidget<View> child : children) {
            if (child != null) {
                BaseWidget<View> result = child.findChildByName(name);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public BaseWidget findChildById(String id) {
        if (!TextUtils.isEmpty(id)) {
            // Ids are compared with the contentDescription field. For example, with
            // contentDescription "a", findChildById("a") returns this before any child is visited.
            if (TextUtils.equals(id, contentDescription)) {
                return this;
            }
        }
        for (BaseWidget<View> child : children) {
            if (child != null) {
                BaseWidget<View> result = child.findChildById(id);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * 容器布局属性
     */
    public static class ContainerLayoutParams {

        /**
         * 父容器实例
         */
        public ContainerView<?> owner;
        /**
         * 原生布局参数
         */
        public ViewGroup.LayoutParams layoutParams;
        /**
         * 宽
         */
        public float width = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 高
         */
        public float height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * 最小宽度
         */
        public float minWidth = 0.0F;
        /**
         * 最大宽度
         */
        public float maxWidth = 0.0F;
        /**
         * 最小高度
         */
        public float minHeight;
        /**
         * 最大高度
         */
        public float maxHeight;
        /**
         * 在容器中的权重
         */
        public float weight;
        /**
         * 在容器中的宽高比
         */
        public float aspectRatio;
        /**
         * 边距
         */
        public float margin;
        /**
         * 左边距
         */
        public float marginLeft;
        /**
         * 右边距
         */
        public float marginRight;
        /**
         * 上边距
         */
        public float marginTop;
        /**
         * 下边距
         */
        public float marginBottom;

        public float elevation;

        // 每个属性的独立标记
        public boolean hasMinHeight;
        /**
         * minWidth, maxWidth and margin have no flag, so for them an explicit zero and an unset
         * value look the same.
         */
        public boolean hasMaxHeight;
        public boolean hasWeight;
        public boolean hasAspectRatio;
        /**
         * These four flags decide, in toLayoutParams, whether a side uses its own value or the
         * shared margin.
         */
        public boolean hasLeftMargin;
        public boolean hasRightMargin;
        public boolean hasTopMargin;
        public boolean hasBottomMargin;
        public boolean hasElevation;

        /**
         * Only the owner is stored; every size field keeps its default until applyAttribute sets
         * it.
         */
        public ContainerLayoutParams(ContainerView<?> ownerPNode) {
            this.owner = ownerPNode;
        }

        public void applyAttribute(Context context, String key, String value) {
            // A null or empty key returns at once without touching any field.
            if (TextUtils.isEmpty(key)) {
                return;
            }
            // 先按属性名的哈希值定位, 再按序号赋值
            int index = -1;
            // The hash picks a candidate case and the equals check confirms the exact key, so two
            // keys that share a hash cannot be confused. A key that matches no case leaves index
            // at -1, which falls to the default branch and is ignored.
            switch (key.hashCode()) {
                case -1501175880:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 92))) {
                        index = 10;
                    }
                    break;
                case -1375815020:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 148))) {
                        index = 2;
                    }
                    break;
                case -1221029593:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 112))) {
                        index = 1;
                    }
                    break;
                case -1081309778:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 154))) {
                        index = 4;
                    }
                    break;
                case -1044792121:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 147))) {
                        index = 7;
                    }
                    break;
                case -806339567:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 130))) {
                        index = 9;
                    }
                    break;
                case -289173127:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 195))) {
                        index = 8;
                    }
                    break;
                case -133587431:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 35))) {
                        index = 3;
                    }
                    break;
                case 90130308:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 183))) {
                        index = 12;
                    }
                    break;
                case 113126854:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 212))) {
                        index = 0;
                    }
                    break;
                case 202355100:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 225))) {
                        index = 13;
                    }
                    break;
                case 713848971:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 172))) {
                        index = 11;
                    }
                    break;
                case 975087886:
                    if (key.equals(StringCipher.decrypt(new byte[]{}, 202))) {
                        index = 6;
                    }
                    break;
                case 1970934485:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 69))) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            // Each index updates one field and, for the optional ones, raises its flag. Repeating
            // a key overwrites the earlier value. The value string goes straight to
            // DensityUtils.parseSize, so how null or malformed input is handled depends on that
            // method.
            switch (index) {
                case 0:
                    // Width accepts two keyword values that map to MATCH_PARENT (-1) and
                    // WRAP_CONTENT (-2); any other value is parsed as a size.
                    if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 141))) {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 207))) {
                        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        this.width = DensityUtils.parseSize(context, value);
                    }
                    return;
                case 1:
                    if (TextUtils.equals(value, StringCipher.decrypt(new byte[]{}, 151))) {
                        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 128))) {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        this.height = DensityUtils.parseSize(context, value);
                    }
                    return;
                case 2:
                    this.minWidth = DensityUtils.parseSize(context, value);
                    return;
                case 3:
                    this.maxWidth = DensityUtils.parseSize(context, value);
                    return;
                // The shared margin has no flag, and any per-side entry takes precedence over it
                // whatever order the keys arrive in.
                case 4:
                    this.margin = DensityUtils.parseSize(context, value);
                    return;
                case 5:
                    this.marginLeft = DensityUtils.parseSize(context, value);
                    this.hasLeftMargin = true;
                    return;
                case 6:
                    this.marginRight = DensityUtils.parseSize(context, value);
                    this.hasRightMargin = true;
                    return;
                case 7:
                    this.marginTop = DensityUtils.parseSize(context, value);
                    this.hasTopMargin = true;
                    return;
                case 8:
                    this.marginBottom = DensityUtils.parseSize(context, value);
                    this.hasBottomMargin = true;
                    return;
                case 9:
                    this.weight = DensityUtils.parseSize(context, value);
                    this.hasWeight = true;
                    return;
                case 10:
                    this.aspectRatio = DensityUtils.parseSize(context, value);
                    this.hasAspectRatio = true;
                    return;
                case 11:
                    this.minHeight = DensityUtils.parseSize(context, value);
                    this.hasMinHeight = true;
                    return;
                case 12:
                    this.maxHeight = DensityUtils.parseSize(context, value);
                    this.hasMaxHeight = true;
                    return;
                case 13:
                    this.elevation = DensityUtils.parseSize(context, value);
                    this.hasElevation = true;
                    break;
                default:
                    break;
            }
        }

        /**
         * Converts to an Android LayoutParams object
         */
        public ViewGroup.LayoutParams toLayoutParams() {
            // Only width, height and margins are carried over; min/max sizes, weight, aspect ratio
            // and elevation are not. The int casts truncate floats, so 10.9 becomes 10, while the
            // -1 and -2 sentinels pass through unchanged.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) width, (int) height);
            // On each side, an explicitly set value wins and otherwise the shared margin applies.
            // For example, margin 8 with only marginLeft 2 set gives left 2 and right, top and
            // bottom 8.
            lp.leftMargin = (int) (hasLeftMargin ? marginLeft : margin);
            lp.rightMargin = (int) (hasRightMargin ? marginRight : margin);
            lp.topMargin = (int) (hasTopMargin ? marginTop : margin);
            lp.bottomMargin = (int) (hasBottomMargin ? marginBottom : margin);
            return lp;
        }

        @Override
        public String toString() {
            // Builds debug text from the main size and margin values plus the layoutParams field;
            // the remaining fields are left out.
            return StringDecoder.decode(new byte[]{}, 63) + width +
                    StringCipher.decrypt(new byte[]{}, 240) + height +
                    StringCipher.decrypt(new byte[]{}, 22) + margin +
                    StringCipher.decrypt(new byte[]{}, 194) + marginLeft +
                    StringDecoder.decode(new byte[]{}, 150) + marginRight +
                    StringCipher.decrypt(new byte[]{}, 97) + marginTop +
                    StringDecoder.decode(new byte[]{}, 244) + marginBottom +
                    StringCipher.decrypt(new byte[]{}, 61) + layoutParams +
                    '}';
        }
    }
}
