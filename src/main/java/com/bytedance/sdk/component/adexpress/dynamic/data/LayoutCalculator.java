/*
 * Computes the position and size of every node in a layout tree. layout() clears and refills the
 * size calculator's caches for the root, then builds a root LayoutResult. layoutRows walks each
 * node's rows recursively. It spreads free vertical space between rows and free horizontal space
 * within a row according to decoded mode strings, and places children either in flow or, for unit
 * ids 1 and 2, by aligned or fixed positioning. Each computed box is written back into its
 * LayoutNode through setters. layoutRows reads sizes only from the calculator's caches, so
 * measurement must happen first. bounds must be set before fixed children aligned right or bottom
 * are laid out.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutResult;
import com.bytedance.sdk.component.adexpress.dynamic.model.Point;
import com.bytedance.sdk.component.adexpress.render.RenderContext;

import java.util.ArrayList;
import java.util.List;

import stringguard.runtime.codec.bytes.impl.StringDecoder;

public class LayoutCalculator {

    // 布局节点
    private LayoutNode node; // root node

    // 布局结果树 映射了 布局节点树
    public LayoutResult element; // root result
    public DynamicSizeCalculator layout; // 尺寸计算器
    // 渲染边界
    private Bounds bounds;

    /**
     * Every argument goes straight to the size calculator; this class keeps none of them.
     */
    public LayoutCalculator(double extra, int width, double percent, String height, RenderContext renderContext) {
        layout = new DynamicSizeCalculator(extra, width, percent, height, renderContext);
    }

    /**
     * Read only by computeFixedPosition. A zero width or height there means the root's measured
     * size is used instead.
     */
    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    /**
     * Clears only the measurement caches; the last node and result tree are kept.
     */
    public void reset() {
        layout.clearCaches();
    }

    /**
     * 计算布局
     */
    public void layout(LayoutNode target, float x, float y) {
        // 1.激活布局节点
        if (target != null) {
            // A null target reuses the node from the previous call, so the first call needs a
            // non-null target.
            this.node = target;
        }
        LayoutNode node = this.node;

        // 2. 计算布局的尺寸大小
        float width = node.getHeight();
        float height = node.getLineHeight();
        // 65536 leaves measurement effectively unbounded in height. Only when the biz name matches
        // a decoded value is it capped to the node's own height.
        float maxHeight = 65536;

        String bizName = node.getStyle()
                .getAdInfo()
                .getBizName();
        if (TextUtils.equals(bizName, StringDecoder.decodeString(new byte[]{}, 122))) {
            maxHeight = height;
        }

        // 清空布局缓存
        layout.clearCaches();
        // Clearing first keeps sizes from an earlier layout from being reused. Every size
        // layoutRows reads comes from these caches.
        layout.measureItem(node, width, maxHeight);

        DynamicSizeCalculator.Size2 size = layout.getCachedItemSize(node);

        // 3.构建布局树
        LayoutResult root = new LayoutResult();
        root.left = x;
        root.top = y;
        // When the root has no cached size, the node's own values are used instead.
        root.width = size != null ? size.width : width;
        root.height = size != null ? size.height : height;
        root.path = NativeStringDecoder.decodeString(new byte[]{}, 13);
        // The root gets a fixed maxSize of 1280. Each child instead gets the width left over in
        // its row.
        root.maxSize = 1280;
        root.node = node;

        // 4.将中间数据传入LayoutNode
        root.node.setMargin(root.left);
        // The box is written back in this mapping: left through setMargin, top through setWeight,
        // width through setLeft and height through setLineHeight. Children use the same mapping.
        root.node.setWeight(root.top);
        root.node.setLeft(root.width);
        root.node.setLineHeight(root.height);

        // 5.填充子树
        this.element = layoutRows(root, 0);

        // 6.递归子树,填充孙子树
        layoutChildren(this.element);
    }

    /**
     * Recurses depth first through every result's rows. A null result ends that branch, and p.node
     * must be non-null.
     */
    public void layoutChildren(final LayoutResult p) {
        if (p == null) {
            return;
        }

        // 1.获取父节点类型
        p.node.getStyle().getType();

        // 2.处理rows中的子节点
        List<List<LayoutResult>> rows = p.rows;
        if (rows != null && rows.size() > 0) {
            for (List<LayoutResult> row : rows) {
                if (row != null && row.size() > 0) {
                    for (LayoutResult ele : row) {
                        layoutChildren(ele);
                    }
                }
            }
        }
    }

    /**
     * Places every child of layoutResult.node row by row inside the parent box, fills
     * layoutResult.rows, recurses into each child, and returns the same object it was given.
     */
    public LayoutResult layoutRows(LayoutResult layoutResult, float frameTime) {
        LayoutNode p = layoutResult.node;
        if (p == null) {
            return layoutResult;
        }

        // Empty rows are dropped first, so the spacing divisors count only real rows.
        p.removeEmptyRows();
        List<List<LayoutNode>> rows = p.getRows();
        if (rows == null || rows.size() <= 0) {
            return layoutResult;
        }

        DynamicAdInfo adInfo = p.getStyle().getAdInfo();
        float top = adInfo.getVelocity();
        float bottom = adInfo.getEndingRatio();
        float left = adInfo.getOffsetX();
        float right = adInfo.getUvRatio();

        float borderRadius = adInfo.getScale();

        String justifyContent = adInfo.getKeyword();
        String type = adInfo.getJumpUrl();

        // The content origin moves by right horizontally and by top vertically. The usable width
        // removes right, bottom and twice borderRadius; the usable height removes top, left and
        // twice borderRadius. For example, width 300, right 10, bottom 10 and borderRadius 5 give
        // allWidth 270.
        final float x = layoutResult.left + right;
        final float y = layoutResult.top + top;

        final float allWidth = layoutResult.width - right - bottom - borderRadius * 2;
        final float allHeight = layoutResult.height - top - left - borderRadius * 2;
        // 起点
        Point cp = new Point(x, y);
        if (layoutResult.rows == null) {
            layoutResult.rows = new ArrayList<>();
        }

        // 首行前的偏移和行间距
        float spaceStartY = 0;
        float spaceEndY = 0;
        // 计算总高度
        float rowsHeight = 0f;
        // Rows with no cached group size add nothing to the total.
        for (List<LayoutNode> row : rows) { // rows
            DynamicSizeCalculator.Size2 size = layout.getCachedGroupSize(row);
            if (size != null) {
                rowsHeight += size.height;
            }
        }

        // Free space is shared only when the rows are shorter than allHeight. With allHeight 200,
        // rowsHeight 140 and 2 rows, before clampWeight, the modes give: start 30; start 60; start
        // 20 plus gap 20; or gap 60 between rows.
        if (rowsHeight < allHeight) {
            // 满足分布条件
            if (TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 48))) {
                spaceStartY = (allHeight - rowsHeight) / 2;
            } else if (TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 102))) {
                spaceStartY = allHeight - rowsHeight;
            } else if (TextUtils.equals(type, NativeStringDecoder.decodeString(new byte[]{}, 108))) {
                float space = allHeight - rowsHeight;
                space /= (rows.size() + 1);
                spaceStartY = WeightBalancer.clampWeight(space);
                spaceEndY = spaceStartY;
            } else if (TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 65))) {
                float space = 0f;
                // With a single row there is no gap, which also avoids dividing by zero.
                if (rows.size() > 1) {
                    space = allHeight - rowsHeight;
                    space /= (rows.size() - 1);
                    space = WeightBalancer.clampWeight(space);
                }
                spaceEndY = space;
            }
        }

        // 当前的行起点
        cp.y += spaceStartY;

        int index = 0;
        for (List<LayoutNode> row : rows) { // rows
            index++;

            // 添加空行
            if (index >= layoutResult.rows.size()) {
                // index is incremented before use, so slot 0 stays an empty list and row n goes
                // into slot n. For the first row, with no slots yet, two lists are added.
                final int len = index - layoutResult.rows.size() + 1;
                for (int j = 0; j < len; j++) {
                    layoutResult.rows.add(new ArrayList<>());
                }
            }

            float spaceEndX = 0f;

            // 2.计算剩余空间
            float fix = 0.0f;
            // fix totals the widths of in-flow children, skipping those with the decoded alignSelf
            // value and unit ids 1 and 2. The leftover width becomes each child's maxSize, floored
            // at 0.
            for (LayoutNode col : row) { // cols
                final DynamicAdInfo colInfo = col.getStyle().getAdInfo();
                String alignSelf = colInfo.getAlignSelf();
                int placement = colInfo.getUnitId();
                if (TextUtils.equals(alignSelf, StringDecoder.decodeString(new byte[]{}, 111))
                        || placement == 1 || placement == 2) {
                    continue;
                }
                // 获取列的尺寸
                DynamicSizeCalculator.Size2 colSize = layout.getCachedItemSize(col);

                if (colSize != null) {
                    fix += colSize.width;
                }
            }

            float maxSize = Math.max(allWidth - fix, 0f);

            // 3.计算剩余均分空间
            float diff = 0;

            float check = 0f;
            // check differs from fix only in that children with the decoded alignSelf value are
            // counted. This width drives the horizontal distribution below.
            for (LayoutNode col : row) { // cols
                final DynamicAdInfo colInfo = col.getStyle().getAdInfo();

                int placement = colInfo.getUnitId();
                if (placement == 1 || placement == 2) {
                    continue;
                }
                // 获取列的尺寸
                DynamicSizeCalculator.Size2 colSize = layout.getCachedItemSize(col);
                if (colSize != null) {
                    check += colSize.width;
                }
            }

            // Before clampWeight, with allWidth 270, check 170 and 3 columns, the modes give:
            // start 50; start 100; start 25 plus gap 25; or gap 50. The divisors use row.size(),
            // which includes positioned children.
            if (check < allWidth) {
                // 满足分布条件
                if (TextUtils.equals(justifyContent, StringDecoder.decodeString(new byte[]{}, 102))) {
                    diff = (allWidth - check) / 2;
                } else if (TextUtils.equals(justifyContent, StringDecoder.decodeString(new byte[]{}, 51))) {
                    diff = allWidth - check;
                } else if (TextUtils.equals(justifyContent, NativeStringDecoder.decodeString(new byte[]{}, 162))) {
                    float space = allWidth - check;
                    space /= (row.size() + 1);
                    diff = WeightBalancer.clampWeight(space);
                    spaceEndX = diff;
                } else if (TextUtils.equals(justifyContent, NativeStringDecoder.decodeString(new byte[]{}, 154))) {
                    float space = 0f;
                    if (row.size() > 1) {
                        space = allWidth - check;
                        space /= (row.size() - 1);
                        space = WeightBalancer.clampWeight(space);
                    }

                    spaceEndX = space;
                }
            }

            // 当前的列起点
            cp.x += diff;

            // 4.获取行内最大高度
            float maxHeight = 0;
            // The tallest in-flow child sets the row height. Positioned children count as 0 here.
            for (LayoutNode col : row) { // cols
                float colHeight = layout.getCachedItemSize(col) != null
                        ? layout.getCachedItemSize(col).height : 0f;
                final DynamicAdInfo colInfo = col.getStyle().getAdInfo();
                // 绝对定位不计入
                int placement = colInfo.getUnitId();
                if (placement == 1 || placement == 2) {
                    colHeight = 0;
                }
                maxHeight = Math.max(maxHeight, colHeight);
            }

            // 5.遍历当前行
            for (LayoutNode col : row) { // cols
                DynamicSizeCalculator.Size2 colSize = layout.getCachedItemSize(col);
                // 当前Node布局属性
                final DynamicAdInfo colInfo = col.getStyle().getAdInfo();

                float ct = colInfo.getYMargin();
                float cb = colInfo.getZoomGain();
                float cl = colInfo.getMediaHeight();
                float cr = colInfo.getYReserve();

                // Outer sizes come from the cache. The child box removes cb and cr from the width
                // and ct and cl from the height, then shifts by cr and ct. For example, cw 100, cb
                // 4 and cr 6 give width 90 at np.x + 6.
                final float cw = colSize == null ? 0 : colSize.width;
                final float ch = colSize == null ? 0 : colSize.height;

                float extraFrame;
                // When the parent's name matches a decoded value, the row index is passed down as
                // the frame value; otherwise the inherited frameTime is passed on.
                if (TextUtils.equals(p.getName(), StringDecoder.decodeString(new byte[]{}, 98))) {
                    extraFrame = index;
                } else {
                    extraFrame = frameTime;
                }

                // np is the same Point object as cp, which is changed only after the child is
                // placed.
                Point np = cp;

                // absolute 相对父容器布局
                if (colInfo.getUnitId() == 1) {
                    // Unit id 1 is placed inside this parent's result box using the child's inner
                    // size.
                    np = computeAlignedPosition(layoutResult, colInfo,
                            cw - cb - cr, ch - ct - cl
                    );
                }

                // fixed 相对屏幕布局
                if (colInfo.getUnitId() == 2) {
                    // Unit id 2 is placed relative to the root's cached size and bounds, ignoring
                    // the parent.
                    np = computeFixedPosition(colInfo,
                            layout.getCachedItemSize(node),
                            new DynamicSizeCalculator.Size2(cw
                                    - cb - cr, ch - ct - cl)
                    );
                }

                String itemId = adInfo.getItemId();

                // 交叉轴偏移量
                float crossDelta = 0;
                // itemId comes from the parent's style. A child shorter than the row's tallest is
                // shifted by half the difference or by all of it, depending on the decoded value;
                // one decoded value turns the shift off. For example, maxHeight 80 and ch 50 give
                // 15 or 30.
                if (maxHeight > ch && !TextUtils.equals(itemId, NativeStringDecoder.decodeString(new byte[]{}, 237))) {
                    if (itemId.equals(NativeStringDecoder.decodeString(new byte[]{}, 71))) {
                        // 居中填充
                        crossDelta = (maxHeight - ch) / 2;
                    } else if (itemId.equals(NativeStringDecoder.decodeString(new byte[]{}, 90))) {
                        // 尾部填充
                        crossDelta = maxHeight - ch;
                    }
                }

                LayoutResult child = new LayoutResult();

                child.left = np.x + cr;
                child.top = np.y + ct + crossDelta;

                child.width = cw - cb - cr;
                child.height = ch - ct - cl;

                // 构建索引 path
                child.path = layoutResult.path + NativeStringDecoder.decodeString(new byte[]{}, 97) + col.getName();
                child.node = col;
                child.parent = layoutResult;

                // maxSize is the leftover width of this row, from step 2.
                child.maxSize = maxSize;

                // 添加到当前行
                child.row = row;

                // 4.将中间数据传入LayoutNode
                child.node.setMargin(child.left);
                child.node.setWeight(child.top);
                child.node.setLeft(child.width);
                child.node.setLineHeight(child.height);

                // 循环子树
                final LayoutResult target = layoutRows(child, extraFrame);

                // The child's subtree is finished before it is stored. In-flow children then move
                // the origin right by cw plus the gap; positioned ones leave it unchanged.
                layoutResult.rows.get(index).add(target);

                // 进入下一列 绝对定位的，不改变起点
                if (colInfo.getUnitId() != 1 && colInfo.getUnitId() != 2) {
                    // 水平方向起点移动
                    cp.x += cw + spaceEndX;
                }
            }

            // After each row, x returns to the content origin and y moves down by the row height
            // plus the row gap.
            cp.x = x;
            cp.y = cp.y + maxHeight + spaceEndY;
        }

        // 完成填充
        return layoutResult;
    }

    /**
     * 计算相对父容器定位的子节点起点
     */
    private Point computeAlignedPosition(
            LayoutResult result,
            DynamicAdInfo styleInfo,
            float width,
            float height
    ) {
        // The position starts at the parent's outer top-left. The decoded tg value picks one of
        // four cases: both axes follow the flags; x is centered and y follows the flags; y is
        // centered and x follows the flags; or both are centered. Left wins over right and top
        // over bottom when both are set. For example, left 0, width 300, child 100, alignRight and
        // offset 20 give x 180.
        float x = result.left;
        float y = result.top;

        final float leftOffset = styleInfo.getScrollRate();
        final float topOffset = styleInfo.getNumItems();
        final float rightOffset = styleInfo.getMaxBitrate();
        final float bottomOffset = styleInfo.getJumpLevel();

        final boolean alignLeft = styleInfo.getDebugEnabled();
        final boolean alignRight = styleInfo.getFullScreen();
        final boolean alignTop = styleInfo.getTracked();
        final boolean alignBottom = styleInfo.getTrial();

        String tg = styleInfo.getAppName();

        final float pw = result.width;
        final float ph = result.height;

        if (TextUtils.equals(tg, StringDecoder.decodeString(new byte[]{}, 136))) {
            if (alignLeft) {
                x = result.left + leftOffset;
            } else if (alignRight) {
                x = result.left + pw - rightOffset - width;
            }

            if (alignTop) {
                y = result.top + topOffset;
            } else if (alignBottom) {
                y = result.top + ph - bottomOffset - height;
            }
        } else if (TextUtils.equals(tg, NativeStringDecoder.decodeString(new byte[]{}, 217))) {
            x = result.left + (pw - width) / 2;
            if (alignTop) {
                y = result.top + topOffset;
            } else if (alignBottom) {
                y = result.top + ph - bottomOffset - height;
            }
        } else if (TextUtils.equals(tg, StringDecoder.decodeString(new byte[]{}, 33))) {
            y = result.top + (ph - height) / 2;
            if (alignLeft) {
                x = result.left + leftOffset;
            } else if (alignRight) {
                x = result.left + pw - rightOffset - width;
            }
        } else if (TextUtils.equals(tg, StringDecoder.decodeString(new byte[]{}, 224))) {
            x = result.left + (pw - width) / 2;
            y = (ph - height) / 2 + result.top;
        }

        return new Point(x, y);
    }

    private Point computeFixedPosition(DynamicAdInfo styleInfo, DynamicSizeCalculator.Size2 rootSize, DynamicSizeCalculator.Size2 childSize) {
        // The left and top offsets are kept only when alignLeft or alignTop is set, and the result
        // is not shifted by any parent. With neither flag on an axis, that coordinate is 0.
        float x = styleInfo.getScrollRate();
        float y = styleInfo.getNumItems();
        final float rightOffset = styleInfo.getMaxBitrate();
        final float bottomOffset = styleInfo.getJumpLevel();

        final boolean alignLeft = styleInfo.getDebugEnabled();
        final boolean alignRight = styleInfo.getFullScreen();
        final boolean alignTop = styleInfo.getTracked();
        final boolean alignBottom = styleInfo.getTrial();

        // xDelta: 左对齐时保留左侧偏移
        if (!alignLeft) {
            if (alignRight) {
                // The right edge is the smaller of the bounds width and the root width. For
                // example, bounds 360, root 375, offset 10 and child 100 give x 250. rootSize must
                // be cached here.
                final float W = bounds.width != 0f ? Math.min(bounds.width, rootSize.width) : rootSize.width;
                x = W - rightOffset - childSize.width;
            } else {
                x = 0;
            }
        }

        // yDelta: 上对齐时保留上方偏移
        if (!alignTop) {
            if (alignBottom) {
                // Unlike the width, a non-zero bounds height is used as is, without taking the
                // minimum with the root height.
                final float H = bounds.height != 0f ? bounds.height : rootSize.height;
                y = H - bottomOffset - childSize.height; // 显示在下方
            } else {
                y = 0;
            }
        }

        return new Point(x, y);
    }

    /**
     * Holds the render area size set through setBounds. A zero width or height means the root's
     * measured size is used.
     */
    public static class Bounds {
        public float width;
        public float height;
        public float offset;
    }
}
