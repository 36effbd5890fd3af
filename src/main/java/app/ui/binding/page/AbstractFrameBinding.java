/*
 * Declares the binding type for layout R.layout.l9r, holding its image view and linear layout in
 * final fields that a subclass fills through the constructor. The two-argument and one-argument
 * inflate overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated variants that
 * take a component. The one-argument bind overload does the same. inflate creates a new view tree
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated and
 * casts the result.
 */
package app.ui.binding.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;

    /**
     * The views are passed in rather than looked up, so the subclass decides which slot of its
     * bindings array fills each field.
     */
    public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
    }

    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false here, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<AbstractFrameBinding>inflateInternal(inflater, R.layout.l9r, null, false, component);
    }

    public static AbstractFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper registered for R.layout.l9r returns a subclass of this
        // type; anything else fails with ClassCastException.
        return (AbstractFrameBinding)bind(component, view, R.layout.l9r);
    }
    @NonNull
    @Deprecated
    public static AbstractFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated layout is added to root; the
        // binding is returned in both cases.
        return ViewDataBinding.<AbstractFrameBinding>inflateInternal(inflater, R.layout.l9r, root, attachToRoot, component);
    }
}
