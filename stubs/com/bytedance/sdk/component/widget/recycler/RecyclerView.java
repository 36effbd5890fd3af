// Stand-in for the ad SDK's own copy of RecyclerView (package com.bytedance.sdk.component.widget.recycler), which no registry serves:
// androidx's RecyclerView, whose nested types it shares; item decorations also get the SDK's list as parent.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
    public static class ItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
        public ItemDecoration() {
        }
        public View getDecorationView() {
            return null;
        }
        public void getItemOffsets(Rect p0, View view, RecyclerView p2, State p3) {
            super.getItemOffsets(p0, view, p2, p3);
        }
        @Override
        public void getItemOffsets(Rect p0, View view, androidx.recyclerview.widget.RecyclerView p2, State p3) {
            if (p2 instanceof RecyclerView) {
                getItemOffsets(p0, view, (RecyclerView) p2, p3);
            } else {
                super.getItemOffsets(p0, view, p2, p3);
            }
        }
        public void onAttached() {
        }
        public void onDetached() {
        }
    }
}
