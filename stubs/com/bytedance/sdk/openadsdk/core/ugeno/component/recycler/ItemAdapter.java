// Stand-in for ItemAdapter of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.content.Context;
import java.util.List;
import java.util.Map;

/**
 * Keeps a plain item list that addItems extends, getItemCount reports and updateItem replaces;
 * most other setters only store their argument, and binding draws nothing into the empty
 * FrameLayout each holder wraps.
 */
public class ItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    private Map viewMap;
    private Object touchListener;
    private ItemAdapter.LayoutHolder layoutHolder;
    private Object item;
    private com.bytedance.adsdk.ugeno.layout.ActionListener eventListener;
    private final java.util.List<Object> items = new java.util.ArrayList<>();
    private ItemEventHandler eventHandler;
    private Object clickCallback;
    public ItemAdapter() {
    }
    public ItemAdapter(Context p0) {
    }
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new android.widget.FrameLayout(parent.getContext())) {
        };
    }
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    public void addItemEventListener(ItemAdapter.ItemEventListener p0) {
    }
    public void addItems(List p0) {
        if (p0 != null) {
            items.addAll(p0);
        }
    }
    public void setClickCallback(Object clickCallback) {
        this.clickCallback = clickCallback;
    }
    public void setEventHandler(ItemEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
    public void setEventListener(java.awt.event.ActionListener p0) {
    }
    public void setEventListener(com.bytedance.adsdk.ugeno.layout.ActionListener eventListener) {
        this.eventListener = eventListener;
    }
    public void setItem(Object item) {
        this.item = item;
    }
    public void setLayoutHolder(ItemAdapter.LayoutHolder layoutHolder) {
        this.layoutHolder = layoutHolder;
    }
    public void setTouchListener(Object touchListener) {
        this.touchListener = touchListener;
    }
    public void setViewMap(Map viewMap) {
        this.viewMap = viewMap;
    }
    /**
     * An index outside 0 to size minus 1 is ignored without notifying.
     */
    public void updateItem(int p0, Object p1) {
        if (p0 >= 0 && p0 < items.size()) {
            items.set(p0, p1);
            notifyItemChanged(p0);
        }
    }
    public interface DecorationProvider {
        void onAttached();
        void onDetached();
        android.view.View getDecorationView();
    }
    public static class ItemEventListener {
        public ItemEventListener() {
        }
    }
    public static class LayoutHolder {
        public LayoutHolder() {
        }
    }
}
