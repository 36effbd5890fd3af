/*
 * Exposes one icon view and two text views from R.layout.v0s and offers the ways to create the
 * binding for it. The short inflate, inflateDefault and bind overloads pass DataBindingUtil's
 * default component to deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout id, and the subclass supplies the three views to the
 * constructor.
 */
package app.ui.binding2;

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
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The three views are final and set only here; the subclass passes 0 for _localFieldCount, so
     * no observable slots are reserved.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, 
            DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a detached root, because the overload passes a null parent and attachToRoot false.
     */
    @NonNull
    public static ImageTextBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ImageTextBinding)inflateInternal(inflater, R.layout.v0s, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ImageTextBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ImageTextBinding)inflateInternal(inflater, R.layout.v0s, null, false, component);
    }
    /**
     * Use this for a view already inflated from R.layout.v0s, such as one placed by an include.
     */
    public static ImageTextBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static ImageTextBinding bind(@NonNull View root, @Nullable Object component) {
        return (ImageTextBinding)bind(component, root, R.layout.v0s);
    }
}
