/*
 * Abstract data binding for the layout R.layout.bbu, exposing its title and content views as final
 * fields. The static inflate and bind methods go through DataBindingUtil. For this layout, that
 * returns the ItemPageBindingImpl that LayoutBinderMapper constructs.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ItemPageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView titleView;
    @NonNull
    public final TextView contentView;

    protected ItemPageBinding(Object component, View root, int localFieldCount,
            ShapeTextView titleView,
            TextView contentView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bbu, root, attachToRoot);
    }

    public static ItemPageBinding bind(@NonNull View view) {
        // Returns the binding already tagged on this view, or creates one for a view inflated from
        // bbu.
        return DataBindingUtil.bind(view);
    }
}
