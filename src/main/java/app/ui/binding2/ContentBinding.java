/*
 * Holds six nested ImageTextBinding includes for one layout and offers the ways to create that
 * binding, either by inflating R.layout.jb0 or by binding an existing root view. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding's inflateInternal and bind. The concrete subclass fills the six
 * final fields from its constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding bottomBinding;
    @NonNull
    public final ImageTextBinding contentBinding;
    @NonNull
    public final ImageTextBinding footerBinding;
    @NonNull
    public final ImageTextBinding toolbarBinding;
    @NonNull
    public final ImageTextBinding sideBinding;
    @NonNull
    public final ImageTextBinding headerBinding;

    /**
     * Another name for contentBinding, so both names return the same instance.
     */
    @NonNull
    public ImageTextBinding getBodyBinding() {
        return contentBinding;
    }

    /**
     * Another name for bottomBinding.
     */
    @NonNull
    public ImageTextBinding getActionBinding() {
        return bottomBinding;
    }

    /**
     * A subclass calls this after it has located the six included bindings. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBinding bottomBinding
        , ImageTextBinding contentBinding
        , ImageTextBinding footerBinding
        , ImageTextBinding toolbarBinding
        , ImageTextBinding sideBinding
        , ImageTextBinding headerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBinding = bottomBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.toolbarBinding = toolbarBinding;
        this.sideBinding = sideBinding;
        this.headerBinding = headerBinding;
    }
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, 
            DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent: the deprecated overload passes a null root and attachToRoot
     * false, so the caller must add the returned root view to a container itself.
     */
    @NonNull
    public static ContentBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentBinding)inflateInternal(inflater, R.layout.jb0, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ContentBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ContentBinding)inflateInternal(inflater, R.layout.jb0, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.jb0, since that layout id is what gets passed to
     * ViewDataBinding's bind.
     */
    public static ContentBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static ContentBinding bind(@NonNull View root, @Nullable Object component) {
        return (ContentBinding)bind(component, root, R.layout.jb0);
    }
}
