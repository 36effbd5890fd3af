/*
 * Abstract data binding for the layout R.layout.b8c, exposing an icon image and two text views,
 * title and size, as final fields. The static inflate and bind methods go through DataBindingUtil.
 * For this layout, that returns the ItemInfoBindingImpl that LayoutBinderMapper constructs.
 */
package app.usage.traffic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView size;

    protected ItemInfoBinding(Object component, View root, int localFieldCount,
            ImageView icon,
            TextView title,
            TextView size) {
        super(component, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.size = size;
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root itself, for example in an
        // adapter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null root.
        return DataBindingUtil.inflate(inflater, R.layout.b8c, root, attachToRoot);
    }

    public static ItemInfoBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view, or creates one for a view inflated from
        // b8c.
        return DataBindingUtil.bind(view);
    }
}
