// Stand-in for RecyclerView of the ad SDK (package com.bytedance.sdk.component.widget.recycler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class RecyclerView {
    public RecyclerView() {
    }
    public RecyclerView(Context p0) {
    }
    public int getChildAdapterPosition(View p0) {
        return 0;
    }
    public void smoothScrollToPosition(int p0) {
    }
    public static class ItemDecoration {
        public ItemDecoration() {
        }
        public View getDecorationView() {
            return null;
        }
        public void getItemOffsets(Rect p0, View p1, RecyclerView p2, RecyclerView.State p3) {
        }
        public void onAttached() {
        }
        public void onDetached() {
        }
    }
    public static class LayoutManager {
        public LayoutManager() {
        }
        public static void setOnPageListener(Object p0) {
        }
    }
    public static class State {
        public State() {
        }
        public static boolean isReady() {
            return false;
        }
    }
}
