// Stand-in for ItemScrollListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler), which no registry serves:
// a scroll listener of the ugeno list that hands scroll state and offsets on in the list's own terms.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

import android.view.View;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;

public class ItemScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    private final ScrollHelper helper;
    public ItemScrollListener(ScrollHelper helper) {
        this.helper = helper;
    }
    public void onScrollStateChanged(RecyclerView rv, int newState) {
    }
    public void onScrolled(int dx, int dy) {
    }
    public void onItemBound(int index, View view) {
    }
    public void onEmpty() {
    }
    @Override
    public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView rv, int newState) {
        if (rv instanceof RecyclerView) {
            onScrollStateChanged((RecyclerView) rv, newState);
        }
    }
    @Override
    public void onScrolled(androidx.recyclerview.widget.RecyclerView rv, int dx, int dy) {
        onScrolled(dx, dy);
    }
}
