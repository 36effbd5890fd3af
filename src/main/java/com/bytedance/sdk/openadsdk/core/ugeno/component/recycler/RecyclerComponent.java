/*
 * Hosts a scrolling list of ItemModel entries in a RecyclerView. setItems, setEventHandler and
 * applyAttribute store the list, handler and layout manager. render builds a fresh ItemAdapter,
 * passes it the inherited callbacks, the handler and the child click map, then attaches the
 * adapter, a 10dp spacing decoration and a scroll listener. The scroll listener forwards events to
 * the optional RecyclerListener. Child widgets are not laid out as views; their click info is
 * collected in viewMap, keyed by content-description hash, for the adapter to use. appendItems
 * grows both the local list and the adapter after render.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.base.ContainerView;
import com.bytedance.adsdk.ugeno.layout.NodeTree;
import com.bytedance.adsdk.ugeno.parse.DensityUtils;
import com.bytedance.sdk.component.widget.recycler.ListLayoutManager;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RecyclerComponent extends ContainerView<RecyclerView> {

    /**
     * Assigned only by applyAttribute; otherwise it stays null when render passes it to the view.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the caller's list by reference. onItemBound indexes into it, so it has to stay aligned
     * with the adapter's items.
     */
    private List<ItemModel> items;


    /**
     * Optional; every forwarding callback in render checks it for null first.
     */
    private RecyclerListener listener;


    /**
     * Null until render, which creates a new adapter each time. appendItems and updateItem do
     * nothing while it is null, and addItemEventListener needs render to have run.
     */
    private ItemAdapter itemAdapter;

    private ItemEventHandler eventHandler;

    private ItemAdapter.LayoutHolder layoutHolder;

    /**
     * Keyed by the hash of a child's content description, so a later child whose description
     * hashes the same replaces the earlier entry.
     */
    private Map<Integer, NodeTree.ClickNode> viewMap = new HashMap<>();


    /**
     * Every item gets left, right and bottom spacing, and only position 0 also gets top spacing.
     * With spacing 10, item 0 has top 10 and bottom 10 while item 1 has top 0, so the gap between
     * neighbours stays 10 rather than 20.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration implements ItemAdapter.DecorationProvider {

        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            // Only the first item gets spacing above it
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = spacing;
            }
        }

        @Override
        public void onAttached() {

        }

        @Override
        public void onDetached() {

        }

        /**
         * No extra view is drawn; the decoration only adds offsets.
         */
        @Override
        public View getDecorationView() {
            return null;
        }
    }


    public void addItemEventListener(ItemAdapter.ItemEventListener eventListener) {
        itemAdapter.addItemEventListener(eventListener);
    }


    @SuppressLint("NotifyDataSetChanged")
    public void appendItems(List<ItemModel> nodeItems) {
        if (itemAdapter == null || nodeItems == null || nodeItems.isEmpty()) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        int oldCount = items.size();
        items.addAll(nodeItems);
        itemAdapter.addItems(nodeItems);
        itemAdapter.notifyItemRangeInserted(oldCount, items.size());
    }


    public RecyclerComponent(Context context) {
        super(context);
    }


    public void setListener(RecyclerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(JSONObject data) {
        super.setData(data);
    }

    /**
     * Only the stored reference changes; the adapter picks the list up on the next render.
     */
    public void setItems(List<ItemModel> items) {
        this.items = items;
    }

    /**
     * Passes the item to the adapter twice: first to setItem, then to updateItem at index. Before
     * render this does nothing.
     */
    public void updateItem(int index, Object item) {
        if (itemAdapter != null) {
            itemAdapter.setItem(item);
            itemAdapter.updateItem(index, item);
        }
    }

    @Override
    public void render() {
        super.render();
        // The adapter is fully configured before setAdapter, so its first binding already sees the
        // callbacks, the handler and the click map.
        itemAdapter = new ItemAdapter(context);
        itemAdapter.setClickCallback(clickCallback);
        itemAdapter.setEventListener(eventListener);
        itemAdapter.setTouchListener(touchListener);
        itemAdapter.setEventHandler(eventHandler);
        itemAdapter.setLayoutHolder(layoutHolder);
        itemAdapter.setViewMap(viewMap);
        itemAdapter.addItems(items);
        this.view.setLayoutManager(layoutManager);
        this.view.setAdapter(itemAdapter);
        // 10 density-independent pixels are converted to pixels and truncated to an int.
        this.view.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.dipToPx(context, 10.0F)));
        this.view.addOnScrollListener(new ItemScrollListener(new ScrollHelper()) {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (listener != null) {
                    listener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(int dx, int dy) {
                if (listener != null) {
                    listener.onScrolled(dx, dy);
                }
            }

            @Override
            public void onItemBound(int index, View view) {
                if (listener != null) {
                    // Indexes outside the local list are dropped silently instead of reaching the
                    // listener.
                    if (index < 0 || items == null || index >= items.size()) {
                        return;
                    }
                    ItemModel item = items.get(index);
                    listener.onItemBound(index, view, item);
                }
            }


            @Override
            public void onEmpty() {
                if (listener != null) {
                    listener.onEmpty();
                }
            }


        });

    }

    public RecyclerView createView() {
        RecyclerView recyclerView = new RecyclerView(context);
        return recyclerView;
    }


    public void setEventHandler(ItemEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void addChild(BaseWidget child) {
        if (child == null) {
            return;
        }
        children.add(child);
        if (child.getContentDescription() != null) {
            viewMap.put(child.getContentDescription().hashCode(), child.getClickInfo());
        }
    }

    @Override
    public void addChild(BaseWidget child, ViewGroup.LayoutParams params) {
        children.add(child);
        viewMap.put(child.getContentDescription().hashCode(), child.getClickInfo());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {

    }

    @Override
    public ContainerLayoutParams initComponents() {
        return null;
    }

    @Override
    public void applyAttribute(String key, String value) {
        super.applyAttribute(key, value);
        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 211))) {
            if (!TextUtils.equals(NativeStringDecoder.decodeString(new byte[]{}, 1), value)) {
                this.layoutManager = new ListLayoutManager(context);
            }
        }
    }

    /**
     * Receives scroll, bind and empty events from the list. onItemBound also gets the ItemModel at
     * the bound index.
     */
    public interface RecyclerListener {

        void onScrollStateChanged(RecyclerView rv, int newState);

        void onScrolled(int dx, int dy);

        void onItemBound(int index, View root, ItemModel item);

        void onEmpty();
    }
}
