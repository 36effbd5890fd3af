/*
 * Abstract base and static factories for the binding of layout dow. Every inflate overload ends in
 * inflateInternal, and both bind overloads end in ViewDataBinding.bind, always with that layout
 * id. The overloads without a component fill in DataBindingUtil's default component. Each result
 * is cast to this class, so the binding built for that layout must extend it, or the cast throws
 * ClassCastException.
 */
package app.ui.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class SingleViewBinding extends ViewDataBinding {

    /**
     * The count goes straight to ViewDataBinding as the number of observed fields;
     * NestedScrollBinding passes 0.
     */
    public SingleViewBinding(Object dataBindingComponent, View view, int dirtyFlagFieldCount) {
        super(dataBindingComponent, view, dirtyFlagFieldCount);
    }

    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent and false for attaching, so the inflated view comes back
        // unattached.
        return inflate(inflater, null, false, dataBindingComponent);
    }

    public static SingleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleViewBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds an already inflated view, so its root must carry the tag the mapper checks for
        // this layout.
        return (SingleViewBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.dow);
    }

    @Deprecated
    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The parent and attachToParent are passed through unchanged to inflateInternal.
        return (SingleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dow, viewGroup, attachToParent, dataBindingComponent);
    }
}
