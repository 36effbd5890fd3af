/*
 * View binding for the pag_views layout, holding two PAGViews and a title TextView. inflate
 * inflates the layout and then delegates to bind, which looks up the three children by id.
 * inflateDefault is the shortcut with no parent.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cxt.skwfml.R;

import org.libpag.PAGView;

public final class PagViewsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PAGView firstPag;
    @NonNull
    public final PAGView secondPag;
    @NonNull
    public final TextView titleText;

    private PagViewsBinding(@NonNull View rootView, @NonNull PAGView firstPag, @NonNull PAGView secondPag, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstPag = firstPag;
        this.secondPag = secondPag;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagViewsBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false even when attaching, so the parent's layout params are applied
        // but the root is added by hand below.
        View root = inflater.inflate(R.layout.pag_views, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagViewsBinding bind(@NonNull View rootView) {
        return new PagViewsBinding(rootView, rootView.findViewById(R.id.first_pag), rootView.findViewById(R.id.second_pag), rootView.findViewById(R.id.title_text));
    }
}
