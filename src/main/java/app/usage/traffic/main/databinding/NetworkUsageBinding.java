/*
 * Abstract data binding for the layout R.layout.g9m, exposing three text views as final fields:
 * status, primary and secondary. The static inflate and bind methods go through DataBindingUtil.
 * For this layout, that returns the NetworkUsageBindingImpl that LayoutBinderMapper constructs.
 */
package app.usage.traffic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class NetworkUsageBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    protected NetworkUsageBinding(Object component, View root, int localFieldCount,
            TextView statusText,
            TextView primaryText,
            TextView secondaryText) {
        super(component, root, localFieldCount);
        this.statusText = statusText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static NetworkUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has an effect only when root is non-null; otherwise the root is returned
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.g9m, root, attachToRoot);
    }

    public static NetworkUsageBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view, or creates one for a view inflated from
        // g9m.
        return DataBindingUtil.bind(view);
    }
}
