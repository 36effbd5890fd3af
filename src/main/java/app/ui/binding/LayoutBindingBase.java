/*
 * Holds the ImageView and LinearLayout of the R.layout.g6o layout as public final fields and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and their result is cast to this type.
 */
package app.ui.binding;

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

public abstract class LayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The third argument goes to ViewDataBinding's constructor, where it sizes the observed local
     * fields; ImageFrameBinding passes 0. Both children arrive already located by the subclass.
     */
    public LayoutBindingBase(Object bindingObject, View rootView, int bindingLocalId, ImageView imageView, LinearLayout linearLayout) {
        super(bindingObject, rootView, bindingLocalId);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return (LayoutBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.g6o, null, false, component);
    }

    public static LayoutBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for the view's layout is
        // neither null nor a LayoutBindingBase.
        return (LayoutBindingBase) ViewDataBinding.bind(component, view, R.layout.g6o);
    }

    @Deprecated
    @NonNull
    public static LayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.g6o, parent, attachToParent, component);
    }
}
