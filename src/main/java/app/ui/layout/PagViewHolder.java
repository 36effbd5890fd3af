/*
 * Builds a view-binding-style holder in code instead of from a layout resource: a vertical
 * LinearLayout holding four PAGView animation views above a TextView. The nested Views class
 * creates the PAGViews, and the private constructor adds them to the root in a fixed order.
 * inflate uses the inflater only for its Context.
 */
package app.ui.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

public final class PagViewHolder implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Views binding;
    @NonNull
    public final TextView textView;

    /**
     * Groups the four PAGViews, all created from the same Context as the root.
     */
    public static final class Views {
        @NonNull
        public final PAGView animationView;
        @NonNull
        public final PAGView playView;
        @NonNull
        public final PAGView pagView;
        @NonNull
        public final PAGView secondaryPagView;

        Views(Context context) {
            animationView = new PAGView(context);
            playView = new PAGView(context);
            pagView = new PAGView(context);
            secondaryPagView = new PAGView(context);
        }
    }

    private PagViewHolder(@NonNull Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        binding = new Views(context);
        textView = new TextView(context);
        // Each PAGView gets height 0 with weight 1, so the four split equally the space left after
        // the text view. For example, 800 px remaining gives 200 px each.
        rootView.addView(binding.animationView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView.addView(binding.playView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView.addView(binding.pagView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView.addView(binding.secondaryPagView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Added last, the text view sits at the bottom and keeps its wrapped height.
        rootView.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagViewHolder inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached to a parent here, so the caller must add getRoot() where it is
        // needed.
        return new PagViewHolder(inflater.getContext());
    }
}
