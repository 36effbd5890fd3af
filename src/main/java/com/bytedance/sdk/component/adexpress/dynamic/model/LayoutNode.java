/*
 * Holds one node of a layout tree: geometry and visibility set through setters, a parent link, a
 * child list, rows that group nodes, and two attribute maps. Most derived sizes, the label and the
 * placeholder test read the ad info of the attached DynamicSource, so setStyle must be called
 * before them or they throw. buildCacheKey joins the source type, the name, ad info values and a
 * position into one string key.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shield.support.builders.text.helper.StringBuilderHelper;
import shield.support.strings.codec.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class LayoutNode {

    private String name;

    /**
     * Nodes grouped by row. removeEmptyRows drops null and empty groups from it.
     */
    private List<List<LayoutNode>> rows;

    private float margin;

    private float weight;

    private float padding;

    private float width;

    private String type;

    private boolean visible;

    private float left;

    private float lineHeight;

    private float height;

    private DynamicSource style;

    /**
     * Filled by putStringAttr. The getter returns this live map, so callers can change it.
     */
    private Map<String, String> stringAttrs = new HashMap<>();

    private List<LayoutNode> children;

    /**
     * Filled by parseIndexedAttrs, keyed by an integer read from each entry.
     */
    private Map<Integer, String> indexedAttrs = new HashMap<>();

    /**
     * setChildren does not set each child's parent, so setParent has to be called on its own.
     */
    private LayoutNode parent;

    public LayoutNode() {
    }

    public DynamicSource getStyle() {
        return style;
    }

    public boolean isPlaceholder() {
        // Turns playTime into text with String.valueOf and compares it with a decoded constant.
        // Style and its ad info must not be null.
        return TextUtils.equals(String.valueOf(style.getAdInfo().getPlayTime()), StringDecoder.decode(new byte[]{}, 225));
    }

    /**
     * Keeps non-null, non-empty rows in their order in a new list. A list held from an earlier
     * getRows call is not changed. A null or empty rows field is left alone.
     */
    public void removeEmptyRows() {
        if (rows != null && rows.size() > 0) {
            List<List<LayoutNode>> validRows = new ArrayList<>();
            for (List<LayoutNode> row : rows) {
                if (row != null && row.size() > 0) {
                    validRows.add(row);
                }
            }
            rows = validRows;
        }
    }

    public float getWidth() {
        return width;
    }

    public float getOuterWidth() {
        // Sum of the horizontal padding, uvRatio, endingRatio and twice the scale. For example,
        // padding 4, uvRatio 1, endingRatio 1 and scale 0.5 give 4 + 1 + 1 + 1 = 7.
        DynamicAdInfo info = style.getAdInfo();
        float outer = getHorizontalPadding();
        outer += info.getUvRatio();
        outer += info.getEndingRatio();
        outer += info.getScale() * 2.0F;
        return outer;
    }

    public float getLeft() {
        return left;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    public int getInnerWidth() {
        // Integer sum of yMargin and mediaHeight. getOuterHeight and getVerticalPadding both build
        // on this value.
        DynamicAdInfo info = style.getAdInfo();
        int innerHeight = info.getYMargin();
        innerHeight += info.getMediaHeight();
        return innerHeight;
    }

    public boolean hasNegativeSpacing() {
        // True as soon as any of the four ad info values is below zero. Zero counts as
        // non-negative.
        return style.getAdInfo().getNumItems() < 0 || style.getAdInfo().getJumpLevel() < 0
                || style.getAdInfo().getScrollRate() < 0 || style.getAdInfo().getMaxBitrate() < 0;
    }

    public String getLabel() {
        return style.getAdInfo().getKind();
    }

    public List<List<LayoutNode>> getRows() {
        return rows;
    }

    public String getName() {
        return name;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public int getHorizontalPadding() {
        // Integer sum of yReserve and zoomGain. getOuterWidth uses it as its base.
        DynamicAdInfo info = style.getAdInfo();
        int p = info.getYReserve();
        p += info.getZoomGain();
        return p;
    }

    public float getOuterHeight() {
        // Starts from getInnerWidth, then adds velocity, offsetX and twice the scale. For example,
        // 10 + 2 + 3 + 2 × 1 = 17.
        DynamicAdInfo info = style.getAdInfo();
        float outer = getInnerWidth();
        outer += info.getVelocity();
        outer += info.getOffsetX();
        outer += info.getScale() * 2.0F;
        return outer;
    }

    public float getPadding() {
        return padding;
    }

    public Map<Integer, String> getIndexedAttrs() {
        return indexedAttrs;
    }

    @Override
    public String toString() {
        // The children list is printed with List.toString, which prints every child in turn, so a
        // deep tree yields a long string.
        return NativeStringDecoder.decodeString(new byte[]{}, 145) + name + '\'' +
                StringDecoder.decode(new byte[]{}, 2)
                + margin + NativeStringDecoder.decodeString(new byte[]{}, 190) +
                weight + NativeStringDecoder.decodeString(new byte[]{}, 42) + left +
                StringDecoder.decode(new byte[]{}, 35) + lineHeight
                + NativeStringDecoder.decodeString(new byte[]{}, 236) + height +
                StringDecoder.decode(new byte[]{}, 236) + style + StringDecoder.decode(new byte[]{}, 157) +
                children + '}';
    }

    public Map<String, String> getStringAttrs() {
        return stringAttrs;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getWeight() {
        return weight;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public String getType() {
        return type;
    }

    public float getMargin() {
        return margin;
    }

    public boolean isLeaf() {
        // A null child list counts the same as an empty one.
        return children == null || children.size() <= 0;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setMargin(float margin) {
        this.margin = margin;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setText(String text) {
        // Writes into the ad info kind, the same value getLabel reads. The node keeps no text of
        // its own.
        style.getAdInfo().setKind(text);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Each array entry gives an integer key, 0 when missing, and a string value. A repeated key
     * keeps the later value. Any Throwable is swallowed, so an entry that is not an object stops
     * parsing and the entries read before it stay.
     */
    public void parseIndexedAttrs(JSONArray regularArray) {
        try {
            if (regularArray == null || regularArray.length() == 0) {
                return;
            }
            for (int i = 0; i < regularArray.length(); i++) {
                JSONObject jsonObject = regularArray.optJSONObject(i);
                indexedAttrs.put(jsonObject.optInt(StringDecoder.decode(new byte[]{}, 241)), jsonObject.optString(StringDecoder.decode(new byte[]{}, 152)));
            }
        } catch (Throwable ignored) {
        }
    }

    public void setRows(List<List<LayoutNode>> rows) {
        this.rows = rows;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setStyle(DynamicSource style) {
        this.style = style;
    }

    public void setChildren(List<LayoutNode> children) {
        this.children = children;
    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void putStringAttr(String key, String value) {
        stringAttrs.put(key, value);
    }

    /**
     * Joins the source type, a separator and the name, then guideDelay when ad info exists, then
     * the position, then a media factor digit string. Style must not be null, because getType is
     * called before any check.
     */
    public String buildCacheKey(int position) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(style.getType()).append(NativeStringDecoder.decodeString(new byte[]{}, 242)).append(name);

        if (null != style.getAdInfo()) {
            keyBuilder.append(StringDecoder.decode(new byte[]{}, 57)).append(style.getAdInfo().getGuideDelay());
        }

        StringBuilderHelper.appendInt(new byte[]{}, 7, keyBuilder, position);

        if (null != style.getAdInfo()) {
            keyBuilder.append(NativeStringDecoder.decodeString(new byte[]{}, 133));

            // Each matching group of media values adds one decimal digit to the factor.
            int imageFactor = 0;

            // equals is called on the returned URL, so getMediaUrl must not return null here.
            String mediaUrl = style.getAdInfo().getMediaUrl();
            if (mediaUrl.equals(StringDecoder.decode(new byte[]{}, 180))
                    || mediaUrl.equals(StringDecoder.decode(new byte[]{}, 16))
                    || mediaUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 252))) {
                imageFactor = 1;
            }

            mediaUrl = style.getAdInfo().getMediaUrl();
            if (mediaUrl.equals(StringDecoder.decode(new byte[]{}, 10))
                    || mediaUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 172))) {
                // The same constant, decoded with index 10, appears in both this group and the
                // next. A URL equal to only that constant gives 0, then 2, then 23. A URL matching
                // all three groups would give 1, then 12, then 123.
                imageFactor = imageFactor * 10 + 2;
            }

            mediaUrl = style.getAdInfo().getMediaUrl();
            if (mediaUrl.equals(StringDecoder.decode(new byte[]{}, 10))
                    || mediaUrl.equals(StringDecoder.decode(new byte[]{}, 111))
                    || mediaUrl.equals(StringDecoder.decode(new byte[]{}, 231))
                    || mediaUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 81))
                    || mediaUrl.equals(StringDecoder.decode(new byte[]{}, 88))
                    || mediaUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 31))
                    || mediaUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 16))
                    || mediaUrl.equals(StringDecoder.decode(new byte[]{}, 119))
                    || mediaUrl.equals(NativeStringDecoder.decodeString(new byte[]{}, 163))) {
                imageFactor = imageFactor * 10 + 3;
            }

            // When no group matches, a 0 is appended, so the key still ends with a digit string.
            keyBuilder.append(imageFactor);
        }

        return keyBuilder.toString();
    }

    /**
     * Returns the same object as getStyle.
     */
    public DynamicSource getComponent() {
        return style;
    }
    public float getHeight() {
        return height;
    }
    /**
     * Returns the name field; the node stores no separate id.
     */
    public String getId() {
        return name;
    }
    /**
     * Delegates to getInnerWidth, so both always return the same value.
     */
    public float getVerticalPadding() {
        return getInnerWidth();
    }
    public static class LayoutNodeType {
        public LayoutNodeType() {
        }
    }
}
