/*
 * Abstract binding for the c6p layout that holds its ImageView and LinearLayout and provides
 * static factories for them. The inflate variants inflate the layout through
 * ViewDataBinding.inflateInternal, while the bind variants attach to a view that is already
 * inflated by calling bind with R.layout.c6p. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each factory casts the result to this type, so the
 * concrete object is whichever binding the registered mapper creates for c6p, such as
 * FrameContentBinding.
 */
package app.databinding.main.frame;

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

public abstract class ContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The subclass supplies these views after it has mapped the inflated hierarchy;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.linearLayout = linearLayout;
    }


    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


        /**
         * Inflates with no parent and attachToRoot false, so the caller must add the returned root
         * view to a container itself.
         */
        @NonNull
        public static ContentLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.c6p, null, false, _bindingComponent);
    }

        public static ContentLayoutBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ContentLayoutBinding)bind(_bindingComponent, view, R.layout.c6p);
    }

    @Deprecated
    @NonNull
    public static ContentLayoutBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ContentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.c6p, root, attachToRoot, _bindingComponent);
    }
    }
