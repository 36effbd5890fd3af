/*
 * Typed holder for the views of layout yap, with static factories that inflate or bind that
 * layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which ask
 * the registered mapper for a binding. AppDataBinderMapper answers layout yap with an
 * ImageTextItemBindingImpl, so the casts to this type hold for that layout. The five view fields
 * are set once, in the constructor, by the subclass after it pulls them out of the mapped view
 * array.
 */
package app.databinding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageTop;
    @NonNull
    public final android.widget.TextView textTop;
    @NonNull
    public final android.widget.ImageView imageBottom;
    @NonNull
    public final android.widget.TextView textBottom;
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Takes views the subclass has already found; _localFieldCount goes straight to
     * ViewDataBinding, and the subclass passes 0 because this layout observes no fields.
     */
    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageTop
        , android.widget.TextView textTop
        , android.widget.ImageView imageBottom
        , android.widget.TextView textBottom
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTop = imageTop;
        this.textTop = textTop;
        this.imageBottom = imageBottom;
        this.textBottom = textBottom;
        this.container = container;

    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ImageTextItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cxt.skwfml.R.layout.yap, null, false, bindingComponent));
    }
    public static ImageTextItemBinding bind(@NonNull View view) {
        // For a view already inflated from layout yap; the mapper checks the root's tag and throws
        // if it belongs to a different layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageTextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((ImageTextItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.cxt.skwfml.R.layout.yap));
    }
    @Deprecated
    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated views are added to root before binding, but the
        // method still returns the binding, not root.
        return ((ImageTextItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cxt.skwfml.R.layout.yap, root, attachToRoot, bindingComponent));
    }
}
