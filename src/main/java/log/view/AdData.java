/*
 * Contract for supplying several views and a RecyclerView, plus an onLayout callback that takes no
 * arguments.
 */
package log.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface AdData {
    View getAutoScrollView();

    View getClearView();

    View getCloseView();

    View getCopyAllView();

    View getToTopView();

    RecyclerView getRecycleView();

    void onLayout();
}
