/*
 * Measures a tree of layout nodes into width and height pairs (Size2) under width and height
 * limits. Containers go through computeItemSize, which measures each row with measureGroupCached.
 * Leaves go through measureLeaf, which reaches the native text measurer via clampItemSize,
 * measureCached, measureNode and measureNative. measureGroup splits a row's width among its
 * children with WeightBalancer and remeasures the children whose share changed; balanceRows does
 * the same for heights across rows. The item and group caches are keyed without the limits, so
 * every change of limits must first go through invalidateItem or invalidateGroup, and clearCaches
 * empties all three maps.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicSource;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the screen metrics and render context that every native measurement receives, plus three
 * result caches shared by all measuring methods.
 */
public class DynamicSizeCalculator {

    private String templateName;
    /**
     * Keyed by node id and both limits, so it can return an old result safely when limits change;
     * invalidateItem and invalidateGroup never touch it, and only clearCaches empties it.
     */
    public Map<String, Size2> measureCache = new HashMap<>();

    /**
     * screenWidth, screenHeight, density, templateName and renderContext are only forwarded
     * unchanged to TextSizeCalculator in measureNative.
     */
    private int screenWidth;
    private double screenHeight;
    private double density;
    private RenderContext renderContext;

    public DynamicSizeCalculator(final double density, final int screenWidth, final double screenHeight,
            String templateName, RenderContext renderContext) {
        this.density = density;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.templateName = templateName;
        this.renderContext = renderContext;
    }

    // Cache key: node id plus the size constraints.
    private Size2 measureCached(LayoutNode node, float maxWidth, float maxHeight) {
        // Limits become part of the key as float strings, so the same node asked with maxWidth
        // 100.0 and 100.5 gets two separate entries and two native measurements.
        String key = node.getId() + o0oooO.o0oooO(new byte[]{}, 59) + maxWidth + O.o0oooO(new byte[]{}, 183)
                + maxHeight;
        if (measureCache.containsKey(key)) {
            // The stored Size2 object itself is returned, so every caller for this key shares one
            // instance.
            return measureCache.get(key);
        }
        Size2 size2 = measureNode(node, maxWidth, maxHeight);
        measureCache.put(key, size2);
        return size2;
    }

    /**
     * Copies gap, columns, ratio and direction from the ad info into LayoutParams and uses
     * maxWidth as maxSize; maxHeight is not passed on. The isLoop value is passed in the position
     * named skipVideo.
     */
    private Size2 measureNode(LayoutNode node, float maxWidth, float maxHeight) {
        DynamicAdInfo attribute = node.getComponent().getAdInfo();
        float gap = attribute.getGap();
        int columns = attribute.getColumns();
        double ratio = attribute.getRatio();
        int direction = attribute.getDirection();
        boolean hasSound = attribute.hasSound();
        boolean loop = attribute.isLoop();
        int showDelay = attribute.getShowDelay();
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.gap = gap;
        layoutParams.columns = columns;
        layoutParams.direction = direction;
        layoutParams.ratio = ratio;
        layoutParams.maxSize = maxWidth;
        return measureNative(node.getComponent().getContent(), layoutParams, hasSound, loop, showDelay, node);
    }

    /**
     * Returns null for a null node. A cached size is reused unless it is missing or exactly 0 by
     * 0, so an empty result is recomputed on every call. The cache key is the id alone, so a
     * second call with other limits gets the old size; measureGroup calls invalidateItem before
     * remeasuring with a new width or height.
     */
    public Size2 measureItem(LayoutNode node, float maxWidth, float maxHeight) {
        if (node == null) {
            return null;
        }
        Size2 cachedSize = getCachedItemSize(node);
        if (cachedSize == null || (cachedSize.width == 0 && cachedSize.height == 0)) {
            Size2 size2 = computeItemSize(node, maxWidth, maxHeight);
            cacheItemSize(node, size2);
            return size2;
        }

        return cachedSize;
    }

    public Size2 computeItemSize(LayoutNode node, float maxWidth, float maxHeight) {

        Size2 size2 = new Size2();
        // A zero or negative limit on either side gives 0 by 0 at once, without measuring
        // children.
        if (maxHeight <= 0 || maxWidth <= 0) {
            size2.width = 0;
            size2.height = 0;
            return size2;
        }

        if (node.isLeaf()) {
            return measureLeaf(node, maxWidth, maxHeight);
        }

        // parentWidth comes from getHeight and parentHeight from getLineHeight; both are used
        // below as the node's own preferred width and its ratio or height.
        float parentWidth = node.getHeight();
        float parentHeight = node.getLineHeight();
        float horizontalPadding = node.getHorizontalPadding();
        float verticalPadding = node.getVerticalPadding();
        DynamicAdInfo adInfo = node.getComponent().getAdInfo();
        String playTypeName = String.valueOf(adInfo.getPlayTime());
        String scaleRatioName = String.valueOf(adInfo.getScaleRatio());

        float assignedWidth;
        // For two play-time values the node takes the full maxWidth; otherwise it takes its own
        // width capped at maxWidth. Horizontal padding is then removed to get the content width.
        if (TextUtils.equals(playTypeName, o0oooO.o0oooO(new byte[]{}, 153))
                || TextUtils.equals(playTypeName, o0oooO.o0oooO(new byte[]{}, 4))) {

            assignedWidth = maxWidth;
        } else {

            assignedWidth = Math.min(parentWidth, maxWidth);
        }
        assignedWidth = assignedWidth - horizontalPadding;

        float assignedHeight;
        float maxContentWidth;

        if (TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 7))) {

            // Ratio mode: with content width 300, ratio 2 and vertical padding 10 the height is
            // round(150) + 10 = 160; with maxHeight 120 the height becomes 120 and the width
            // round((120 - 10) * 2) = 220.
            assignedHeight = Math.round(assignedWidth / parentHeight) + verticalPadding;
            if (assignedHeight > maxHeight) {

                assignedHeight = maxHeight;
                assignedWidth = Math.round((assignedHeight - verticalPadding) * parentHeight);
            }
        } else if (TextUtils.equals(scaleRatioName, O.o0oooO(new byte[]{}, 160))
                || TextUtils.equals(scaleRatioName, O.o0oooO(new byte[]{}, 49))) {

            assignedHeight = maxHeight;
        } else {

            assignedHeight = Math.min(parentHeight, maxHeight);
        }

        // Vertical padding is removed here for every branch, so rows are measured against the
        // content area only; in the ratio branch this cancels the padding added above.
        assignedHeight = assignedHeight - verticalPadding;
        float maxChildWidth = 0;
        float calculatedHeight = 0;
        List<List<LayoutNode>> rows = node.getRows();
        float activeChildCount = 0;

        // Rows that isFillGroup accepts are counted but do not set the width; other rows set the
        // widest width. Heights are summed, except for one component type where the tallest row is
        // taken.
        for (List<LayoutNode> row : rows) {
            Size2 rowSize = measureGroupCached(row, assignedWidth, assignedHeight);
            if (isFillGroup(row)) {

                activeChildCount += 1;
            } else {

                maxChildWidth = Math.max(maxChildWidth, rowSize.width);
            }
            if (!node.getComponent().getType().equals(o0oooO.o0oooO(new byte[]{}, 255))) {
                calculatedHeight += rowSize.height;
            } else {

                calculatedHeight = Math.max(calculatedHeight, rowSize.height);
            }
        }

        // For one play-time value the width shrinks to the widest non-fill row, and every row is
        // invalidated and remeasured at that width. Rows of widths 80 and 120 plus one fill row
        // give 120; if all rows are fill rows the width stays maxWidth.
        if (TextUtils.equals(playTypeName, o0oooO.o0oooO(new byte[]{}, 214))) {
            if (activeChildCount == rows.size()) {

                maxContentWidth = maxWidth;
            } else {

                maxContentWidth = maxChildWidth;
                for (List<LayoutNode> row : rows) {
                    invalidateGroup(row);
                    measureGroupCached(row, maxContentWidth, assignedHeight);
                }
            }
        } else {
            maxContentWidth = assignedWidth;
        }

        // For one height mode the summed row height is used when it fits maxHeight, otherwise rows
        // are balanced inside the assigned height. For two other modes rows are balanced only when
        // their sum overflows the assigned height, and the assigned height is kept.
        if (TextUtils.equals(scaleRatioName, O.o0oooO(new byte[]{}, 211))) {

            if (calculatedHeight <= maxHeight) {
                assignedHeight = calculatedHeight;
            } else {

                balanceRows(rows, maxContentWidth, assignedHeight);
            }
        } else if (TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 121))
                || TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 217))) {
            if (assignedHeight < calculatedHeight) {

                balanceRows(rows, maxContentWidth, assignedHeight);
            }
        }

        // Padding is added back and both sides are clipped to the limits; content 300 plus padding
        // 20 with maxWidth 310 gives width 310.
        assignedHeight = assignedHeight + verticalPadding;
        size2.width = Math.min(maxContentWidth + horizontalPadding, maxWidth);
        size2.height = Math.min(assignedHeight, maxHeight);
        return size2;
    }

    /**
     * Returns 0 by 0 when the node has no ad info; otherwise takes the native size from
     * measureCached and clips it to the limits.
     */
    public Size2 clampItemSize(LayoutNode node, float maxWidth, float maxHeight) {
        Size2 clampedSize = new Size2();
        if (node.getComponent().getAdInfo() == null) {
            return clampedSize;
        }
        Size2 size = measureCached(node, maxWidth, maxHeight);
        float adjustedWidth = size.width;
        float adjustedHeight = size.height;
        clampedSize.width = Math.min(adjustedWidth, maxWidth);
        clampedSize.height = Math.min(adjustedHeight, maxHeight);
        return clampedSize;
    }

    public Size2 measureLeaf(LayoutNode node, float availableWidth, float availableHeight) {
        // A leaf with empty content and no render mode, or a leaf of one component type, takes no
        // space.
        if (TextUtils.isEmpty(node.getComponent().getContent())
                && node.getComponent().getAdInfo().getRenderMode() == null) {
            return new Size2(0f, 0f);
        }
        if (TextUtils.equals(node.getComponent().getType(), o0oooO.o0oooO(new byte[]{}, 150))) {
            return new Size2(0f, 0f);
        }
        float parentWidth = node.getHeight();
        float parentHeight = node.getLineHeight();
        DynamicAdInfo adInfo = node.getComponent().getAdInfo();
        String playTypeName = String.valueOf(adInfo.getPlayTime());
        String scaleRatioName = String.valueOf(adInfo.getScaleRatio());
        float horizontalPadding = node.getHorizontalPadding();
        float verticalPadding = node.getVerticalPadding();
        float initialWidth = node.getInnerWidth();
        float initialHeight = node.getOuterWidth();
        // assignedWidth carries the height candidate: it starts at getLineHeight and is replaced
        // by a measured height plus vertical padding in some branches. otherDimension carries the
        // width result.
        float assignedWidth = parentHeight;
        float otherDimension = availableWidth;
        // Width by play time: one value caps the width at getHeight and measures only for one
        // scale value; another always measures and takes the measured width plus padding; a third
        // keeps the available width and measures only for one scale value; any other value uses
        // getHeight as a fixed width.
        if (TextUtils.equals(playTypeName, o0oooO.o0oooO(new byte[]{}, 218))) {

            otherDimension = Math.min(parentWidth, otherDimension);
            if (TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 129))) {
                Size2 size = clampItemSize(node, otherDimension - horizontalPadding,
                        availableHeight - verticalPadding);
                assignedWidth = size.height + verticalPadding;
            }
        } else if (TextUtils.equals(playTypeName, o0oooO.o0oooO(new byte[]{}, 255))) {

            Size2 size = clampItemSize(node, otherDimension - horizontalPadding, availableHeight - verticalPadding);
            otherDimension = size.width + horizontalPadding;
            if (TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 79))) {

                assignedWidth = size.height + verticalPadding;
            }
        } else if (TextUtils.equals(playTypeName, O.o0oooO(new byte[]{}, 222))) {
            if (TextUtils.equals(scaleRatioName, O.o0oooO(new byte[]{}, 114))) {
                Size2 size = clampItemSize(node, otherDimension - horizontalPadding,
                        availableHeight - verticalPadding);
                assignedWidth = size.height + verticalPadding;
            }
        } else {
            otherDimension = parentWidth;
        }

        if (TextUtils.equals(scaleRatioName, O.o0oooO(new byte[]{}, 104))) {

            // With width 200, getInnerWidth 20, ratio 3 and getOuterWidth 10 the height is
            // round(180 / 3) + 10 = 70; if only 50 is available the height stays 50 and the width
            // becomes round((50 - 10) * 3) + 20 = 140.
            float computedHeight = Math.round((otherDimension - initialWidth) / assignedWidth) + initialHeight;
            if (computedHeight > availableHeight) {
                otherDimension = Math.round((availableHeight - initialHeight) * assignedWidth) + initialWidth;
            } else {
                availableHeight = computedHeight;
            }

        } else if (TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 37))) {
            // Here the height is the candidate plus getOuterWidth, but never more than the
            // available height.
            availableHeight = Math.min(assignedWidth + initialHeight, availableHeight);

        } else if (!TextUtils.equals(scaleRatioName, o0oooO.o0oooO(new byte[]{}, 213))) {
            // Any scale value not handled above, except one, uses the candidate height directly;
            // that one excepted value keeps the full available height.
            availableHeight = assignedWidth;
        }

        Size2 size2 = new Size2();
        size2.width = otherDimension;
        size2.height = availableHeight;
        return size2;
    }

    /**
     * Fixed nodes are measured with the full limits but add nothing to the returned size; with no
     * dynamic nodes the result is 0 by 0.
     */
    private Size2 measureGroup(List<LayoutNode> group, float maxWidth, float maxHeight) {
        String groupKey = buildGroupKey(group);
        Size2 size2 = new Size2();
        List<LayoutNode> fixedNodes = new ArrayList<>();
        List<LayoutNode> dynamicNodes = new ArrayList<>();

        // Nodes with unit id 1 or 2 are measured on their own and take no part in balancing.
        for (LayoutNode node : group) {
            DynamicAdInfo adInfo = node.getComponent().getAdInfo();
            if (adInfo.getUnitId() == 1 || adInfo.getUnitId() == 2) {

                fixedNodes.add(node);
            }
            if (adInfo.getUnitId() != 1 && adInfo.getUnitId() != 2) {

                dynamicNodes.add(node);
            }
        }
        for (LayoutNode fixed : fixedNodes) {
            measureItem(fixed, maxWidth, maxHeight);
        }
        if (dynamicNodes.size() <= 0) {
            return size2;
        }
        List<Float> initialSizes = new ArrayList<>();
        // First pass: each dynamic node is measured at the full maxWidth to learn its natural
        // width, which becomes its slot size unless the node is unweighted.
        for (LayoutNode node : dynamicNodes) {
            Size2 itemSize = measureItem(node, maxWidth, maxHeight);
            initialSizes.add(itemSize.width);
        }
        List<SizeSlot> slotList = new ArrayList<>();
        for (int i = 0; i < dynamicNodes.size(); i++) {
            LayoutNode node = dynamicNodes.get(i);
            DynamicAdInfo dynamicAdInfo = node.getComponent().getAdInfo();
            String playTime = String.valueOf(dynamicAdInfo.getPlayTime());
            float height = node.getHeight();
            // A node is unweighted for one play-time value, or for another play-time value when at
            // least one of its rows is a fill group. Unweighted slots pass getHeight as the size
            // for the balancer and keep the natural width in alternateSize.
            boolean isFillHeight = TextUtils.equals(playTime, o0oooO.o0oooO(new byte[]{}, 67));
            if (TextUtils.equals(playTime, O.o0oooO(new byte[]{}, 66))) {
                isFillHeight = false;
                List<List<LayoutNode>> rows = node.getRows();
                if (rows != null && rows.size() > 0) {
                    for (List<LayoutNode> row : rows) {
                        if (isFillGroup(row)) {
                            isFillHeight = true;
                            break;
                        }
                    }
                }
            }
            SizeSlot sizeSlot = new SizeSlot();
            sizeSlot.size = isFillHeight ? height : initialSizes.get(i);
            sizeSlot.weighted = !isFillHeight;
            sizeSlot.alternateSize = isFillHeight ? initialSizes.get(i) : 0;

            slotList.add(sizeSlot);
        }

        // Overflow of the weighted widths is first taken out of placeholder nodes, before
        // WeightBalancer divides maxWidth among the slots.
        redistributeOverflow(slotList, maxWidth, dynamicNodes);

        slotList = WeightBalancer.balance(maxWidth, slotList);
        float totalBalancedWidth = 0;
        // The result is read by the same index as dynamicNodes. A node whose balanced width
        // differs from its first-pass width is invalidated, so the next measureItem recomputes it
        // instead of returning the first-pass size.
        for (int i = 0; i < dynamicNodes.size(); i++) {
            totalBalancedWidth += slotList.get(i).size;

            if (initialSizes.get(i) != slotList.get(i).size) {
                invalidateItem(dynamicNodes.get(i));
            }
        }
        int currentIndex = 0;
        boolean allDynamicChildrenFollowParentHeight = false;
        // The flag becomes true only when every dynamic node is stretchable; the loop stops at the
        // first one that is not, so nodes A, B, C with B not stretchable leave it false.
        for (LayoutNode dynamicNod : dynamicNodes) {
            boolean consumeHeight = isStretchable(dynamicNod);
            currentIndex++;
            if (!consumeHeight) {
                break;
            }
            if (currentIndex == dynamicNodes.size()) {

                allDynamicChildrenFollowParentHeight = true;
            }
        }

        // When all children stretch, the row takes maxHeight; otherwise the height starts at 0 and
        // grows to the tallest non-stretchable child measured at its balanced width.
        float groupHeightConstraint = allDynamicChildrenFollowParentHeight ? maxHeight : 0;
        List<Size2> childSizes = new ArrayList<>();
        for (int i = 0; i < dynamicNodes.size(); i++) {
            LayoutNode dynamicNode = dynamicNodes.get(i);
            Size2 itemSize = measureItem(dynamicNode, slotList.get(i).size, maxHeight);
            if (!isStretchable(dynamicNode)) {
                groupHeightConstraint = Math.max(groupHeightConstraint, itemSize.height);
            }
            childSizes.add(itemSize);
        }
        List<Float> childHeights = new ArrayList<>();
        for (Size2 itemSize : childSizes) {
            childHeights.add(itemSize.height);
        }
        // Stretchable children whose height differs from the row height are remeasured with that
        // height as their limit so they fill the row. When every child stretches this step is
        // skipped, because they were already measured against maxHeight.
        if (!allDynamicChildrenFollowParentHeight) {
            for (int i = 0; i < dynamicNodes.size(); i++) {
                LayoutNode node = dynamicNodes.get(i);
                if (!isStretchable(node)) {

                    continue;
                }
                if (childHeights.get(i) == groupHeightConstraint) {

                    continue;
                }
                invalidateItem(node);
                measureItem(node, slotList.get(i).size, groupHeightConstraint);
            }
        }

        // Width is the sum of balanced slot sizes, so fixed nodes add nothing to it.
        size2.width = totalBalancedWidth;
        size2.height = groupHeightConstraint;
        return size2;
    }

    /**
     * Returns true at once if any node has one play-time value. Otherwise nodes with another value
     * are checked recursively through their rows: a node with every row a fill group sets true,
     * and one with any other row sets false. The last such node walked decides, so a later failing
     * node overrides an earlier passing one.
     */
    private boolean isFillGroup(List<LayoutNode> group) {
        boolean isAllFill = false;
        for (LayoutNode node : group) {
            if (TextUtils.equals(String.valueOf(node.getComponent().getAdInfo().getPlayTime()), o0oooO.o0oooO(new byte[]{}, 219))) {
                isAllFill = true;
                break;
            }
        }
        if (isAllFill) {

            return true;
        }
        boolean hasFollowHeight = false;
        nodeLoop:
        for (LayoutNode node : group) {
            DynamicAdInfo dynamicAdInfo = node.getComponent().getAdInfo();
            if (!TextUtils.equals(String.valueOf(dynamicAdInfo.getPlayTime()), O.o0oooO(new byte[]{}, 254))) {

                continue;
            }
            List<List<LayoutNode>> textGroups = node.getRows();
            if (textGroups == null) {
                continue;
            }
            int i = 0;
            for (List<LayoutNode> textGroup : textGroups) {
                i += 1;
                if (!isFillGroup(textGroup)) {
                    hasFollowHeight = false;
                    continue nodeLoop;
                }
                if (i == textGroups.size()) {

                    hasFollowHeight = true;
                }
            }
        }
        return hasFollowHeight;
    }

    /**
     * Joins the ids in list order with a separator, so the same nodes in another order form a
     * different key; limits are not part of the key.
     */
    private String buildGroupKey(List<LayoutNode> group) {
        StringBuilder keyBuilder = new StringBuilder();
        for (int i = 0; i < group.size(); i++) {
            LayoutNode node = group.get(i);
            String key = node.getId();
            if (i < group.size() - 1) {
                keyBuilder.append(key).append(o0oooO.o0oooO(new byte[]{}, 60));
            } else {

                keyBuilder.append(key);
            }
        }
        return keyBuilder.toString();
    }

    /**
     * True when any node has one scale value. With recursion allowed, a node also counts for a
     * play-time and scale pair with type code 7, or for a second scale value. Failing these, any
     * node that isAutoSized accepts makes it true.
     */
    private boolean hasExpandableChild(List<LayoutNode> group, boolean allowRecursion) {
        boolean result = false;
        for (
                LayoutNode node : group) {
            DynamicAdInfo adInfo = node.getComponent().getAdInfo();
            String scaleRatio = String.valueOf(adInfo.getScaleRatio());
            if (TextUtils.equals(scaleRatio, O.o0oooO(new byte[]{}, 235))) {
                result = true;
                break;
            }
            if (allowRecursion && TextUtils.equals(String.valueOf(adInfo.getPlayTime()), o0oooO.o0oooO(new byte[]{}, 38))
                    && TextUtils.equals(String.valueOf(adInfo.getScaleRatio()), O.o0oooO(new byte[]{}, 246))
                    && DynamicSource.typeCodes.get(node.getComponent().getType()) == 7) {

                result = true;
                break;
            }
            if (allowRecursion && TextUtils.equals(scaleRatio, O.o0oooO(new byte[]{}, 195))) {

                result = true;
                break;
            }
        }
        if (result) {

            return true;
        }

        for (LayoutNode node : group) {
            if (isAutoSized(node)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The component content is passed as templateUrl, and the LayoutParams go as a JSON string;
     * the native result is returned unchanged.
     */
    private Size2 measureNative(String templateUrl, LayoutParams layoutParams, boolean hasSound,
            boolean skipVideo, int showMuteDelay, LayoutNode node) {
        JSONObject param = LayoutParams.toJson(layoutParams);
        Size2 size2 = TextSizeCalculator.measureDynamicSize(templateUrl, node.getComponent().getType(),
                param.toString(), hasSound, skipVideo, showMuteDelay, node, density, screenWidth, screenHeight,
                templateName, renderContext);
        return size2;
    }

    /**
     * Null gives false and one scale value gives true; otherwise the answer comes from
     * isAutoSized, which calls back into this method for the children.
     */
    private boolean isStretchable(LayoutNode node) {
        if (node == null)
            return false;
        if (TextUtils.equals(String.valueOf(node.getComponent().getAdInfo().getScaleRatio()), O.o0oooO(new byte[]{}, 54))) {
            return true;
        }
        return isAutoSized(node);
    }

    /**
     * Works like measureItem but for a row: the key holds ids only and a 0 by 0 result is
     * recomputed, so callers use invalidateGroup before measuring a row with new limits.
     */
    private Size2 measureGroupCached(List<LayoutNode> group, float maxWidth, float maxHeight) {
        Size2 size2 = getCachedGroupSize(group);
        if (size2 == null || (size2.width == 0 && size2.height == 0)) {
            size2 = measureGroup(group, maxWidth, maxHeight);
            cacheGroupSize(group, size2);
        }
        return size2;
    }

    private String getCacheKey(LayoutNode node) {
        return node.getId();
    }

    /**
     * Leaves never qualify, and containers need one scale value. A single row qualifies only when
     * every child is stretchable; with several rows, one row with an expandable child is enough.
     */
    private boolean isAutoSized(LayoutNode node) {
        if (node.isLeaf()) {
            return false;
        }
        boolean isFollowContent = TextUtils.equals(String.valueOf(node.getComponent().getAdInfo().getScaleRatio()),
                O.o0oooO(new byte[]{}, 246));
        if (!isFollowContent) {
            return false;
        }
        List<List<LayoutNode>> rows = node.getRows();
        if (rows == null || rows.size() <= 0) {
            return false;
        } else if (rows.size() == 1) {
            List<LayoutNode> nodes = rows.get(0);
            for (LayoutNode child : nodes) {
                if (!isStretchable(child)) {
                    return false;
                }
            }
            return true;
        } else {
            for (List<LayoutNode> row : rows) {
                if ((hasExpandableChild(row, true))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Weighted widths of 120, 100 and 80 give 300; with maxWidth 250 and two placeholders, each
     * loses 25. The cut is rounded up to thousandths, so an overflow of 10 shared by three gives
     * 3.334 each.
     */
    private void redistributeOverflow(List<SizeSlot> slotList, float maxWidth, List<LayoutNode> dynamicNodes) {
        float totalWidth = 0;
        for (SizeSlot slot : slotList) {
            if (slot.weighted) {
                totalWidth += slot.size;
            }
        }

        if (totalWidth > maxWidth) {
            int count = 0;
            for (int i = 0; i < dynamicNodes.size(); i++) {
                if (slotList.get(i).weighted && dynamicNodes.get(i).isPlaceholder()) {
                    count += 1;
                }
            }

            if (count > 0) {
                float overflowWidth = totalWidth - maxWidth;
                float cellBarWidth = overflowWidth / count;
                cellBarWidth = (float) (Math.ceil(cellBarWidth * 1000) / 1000.0);

                for (int i = 0; i < dynamicNodes.size(); i++) {
                    SizeSlot slot = slotList.get(i);
                    if (slot.weighted && dynamicNodes.get(i).isPlaceholder()) {
                        slot.size = slot.size - cellBarWidth;
                    }
                }
            }
        }
    }

    /**
     * Does for heights what measureGroup does for widths: rows with expandable children share the
     * height left over, other rows keep their measured height, and rows whose balanced height
     * changed are invalidated and remeasured.
     */
    private void balanceRows(List<List<LayoutNode>> rows, float maxWidth, float maxHeight) {
        if (rows == null || rows.size() <= 0) {
            return;
        }

        // If any row has an expandable child without recursion, the per-row check below runs
        // without recursion; otherwise it allows recursion.
        boolean isAllExpandGroup = false;
        for (List<LayoutNode> row : rows) {
            if (hasExpandableChild(row, false)) {
                isAllExpandGroup = true;
            }
        }

        List<SizeSlot> sizeSlotList = new ArrayList<>();

        for (List<LayoutNode> row : rows) {
            SizeSlot slot = new SizeSlot();
            boolean isExpandableChild = hasExpandableChild(row, !isAllExpandGroup);
            Size2 groupSize = measureGroupCached(row, maxWidth, maxHeight);
            if (isExpandableChild) {

                slot.size = 1; // 权重先初始为1
            } else {

                slot.size = groupSize.height;
            }
            slot.weighted = !isExpandableChild;
            sizeSlotList.add(slot);
        }
        List<SizeSlot> balancedSlots = WeightBalancer.balance(maxHeight, sizeSlotList);

        for (int i = 0; i < rows.size(); i++) {
            if (sizeSlotList.get(i).size == balancedSlots.get(i).size) {

                continue;
            }
            List<LayoutNode> group = rows.get(i);
            invalidateGroup(group);
            measureGroupCached(group, maxWidth, balancedSlots.get(i).size);
        }
    }

    /**
     * A weighted slot keeps its size fixed for WeightBalancer; an unweighted slot is a share or
     * weight, with alternateSize holding the measured width.
     */
    public static class SizeSlot implements Cloneable {
        public float size;
        public float alternateSize;
        public boolean weighted;

        @Override
        public Object clone() {
            SizeSlot sizeSlot = null;
            try {
                // The class implements Cloneable, so super.clone does not throw here and the copy
                // holds the three primitive fields.
                sizeSlot = (SizeSlot) super.clone();
            } catch (
                    CloneNotSupportedException e) {
                LogUtils.logError(e);
            }
            return sizeSlot;
        }
    }

    public static class LayoutParams {
        public int direction;
        public double ratio;
        public float maxSize;
        public float gap;
        public int columns;

        /**
         * Writes the five fields under fixed keys; if put throws, the error is logged and the keys
         * written so far are returned.
         */
        public static JSONObject toJson(LayoutParams layoutParams) {
            JSONObject ret = new JSONObject();
            try {
                ret.put(O.o0oooO(new byte[]{}, 14), layoutParams.gap);
                ret.put(o0oooO.o0oooO(new byte[]{}, 94), layoutParams.columns);
                ret.put(o0oooO.o0oooO(new byte[]{}, 140), layoutParams.ratio);
                ret.put(o0oooO.o0oooO(new byte[]{}, 190), layoutParams.maxSize);
                ret.put(o0oooO.o0oooO(new byte[]{}, 18), layoutParams.direction);
            } catch (
                    JSONException e) {
                LogUtils.logError(e);
            }
            return ret;
        }
    }

    /**
     * A mutable pair; the no-argument constructor gives 0 by 0, which both cache readers treat as
     * not measured.
     */
    public static class Size2 {
        public float width;
        public float height;

        @Override
        public String toString() {
            return new StringBuilder(o0oooO.o0oooO(new byte[]{}, 53)).append(width)
                    .append(o0oooO.o0oooO(new byte[]{}, 122))
                    .append(height).append('}').toString();
        }

        public Size2(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public Size2() {
        }
    }

    private double randomFactor = Math.random();
    /**
     * Keyed by node id only; see measureItem for why invalidation must come before remeasuring
     * with new limits.
     */
    public Map<String, Size2> itemSizeCache = new HashMap<>();
    /**
     * Keyed by buildGroupKey, so a row is found only when the same ids come in the same order.
     */
    public Map<String, Size2> groupSizeCache = new HashMap<>();

    /**
     * The only way to drop measureCache entries; also needed before measuring again with other
     * limits, since the other two maps ignore limits.
     */
    public void clearCaches() {
        measureCache.clear();
        itemSizeCache.clear();
        groupSizeCache.clear();
    }

    public Size2 getCachedItemSize(LayoutNode node) {
        String key = getCacheKey(node);
        return itemSizeCache.get(key);
    }

    public Size2 getCachedGroupSize(List<LayoutNode> group) {
        String key = buildGroupKey(group);
        return groupSizeCache.get(key);
    }

    private void cacheItemSize(LayoutNode node, Size2 size) {
        String key = getCacheKey(node);
        itemSizeCache.put(key, size);
    }

    private void cacheGroupSize(List<LayoutNode> group, Size2 size) {
        String key = buildGroupKey(group);
        groupSizeCache.put(key, size);
    }

    /**
     * Drops the node and, through invalidateGroup, every row and descendant below it, so
     * remeasuring a container recomputes its whole subtree; native leaf results in measureCache
     * stay.
     */
    private void invalidateItem(LayoutNode node) {
        String key = getCacheKey(node);
        itemSizeCache.remove(key);

        List<List<LayoutNode>> rows = node.getRows();
        if (rows != null && rows.size() > 0) {
            for (List<LayoutNode> row : rows) {
                invalidateGroup(row);
            }
        }
    }

    /**
     * Null or empty rows stop the recursion; otherwise the row entry and each member's subtree are
     * removed.
     */
    private void invalidateGroup(List<LayoutNode> group) {
        if (group == null || group.size() <= 0) {
            return;
        }
        String key = buildGroupKey(group);
        groupSizeCache.remove(key);
        for (LayoutNode node : group) {
            invalidateItem(node);
        }
    }
}
