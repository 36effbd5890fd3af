/*
 * Data binding class for the R.layout.a11 layout that exposes its image view and text view as
 * final fields. The inflate overloads end in ViewDataBinding.inflateInternal with that layout and
 * use DataBindingUtil.getDefaultComponent() when no component is given. bindFromView wraps a view
 * already inflated from the layout, through bind. The concrete subclass finds the two views and
 * passes them to the constructor, which stores them once.
 */
package app.ui.databinding;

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

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Takes the views already located by the subclass; _localFieldCount is how many observable
     * fields the base class should track.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is not added to any view
        // group.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a11, null, false, component);
    }

    @Deprecated
    public static ImageTextBinding bindFromView(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view hierarchy from R.layout.a11 instead of inflating a new one.
        return (ImageTextBinding) bind(component, view, R.layout.a11);
    }

    public static ImageTextBinding bindFromView(@NonNull View view) {
        return bindFromView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false a given root only lends its layout params; the inflated view is
        // returned unattached.
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a11, root, attachToRoot, component);
    }
}
