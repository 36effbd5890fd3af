/*
 * View binding for the fragment container layout, a LinearLayout root that holds one FrameLayout.
 * Both inflate overloads end in bind, which casts the root and looks up the frame by its id.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cxt.skwfml.R;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;

    private FragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means bind always receives the layout's own root. Attaching
        // is then done by hand when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        // The cast requires rootView to be this layout's LinearLayout root.
        return new FragmentContainerBinding((LinearLayout) rootView, rootView.findViewById(R.id.gz4));
    }
}
