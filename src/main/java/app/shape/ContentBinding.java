/*
 * Abstract data-binding class for the qpu layout, holding final references to five of its views:
 * an insets-aware container, two text views, an image and a button. Every inflate and bind
 * overload funnels into the library's inflateInternal or bind with R.layout.qpu and casts the
 * result. Overloads without a component pass DataBindingUtil's default component.
 */
package app.shape;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.zenretro.host.WindowInsetsView;

public abstract class ContentBinding extends ViewDataBinding {

    @NonNull
    public final WindowInsetsView customView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatButton actionButton;


    /**
     * Concrete subclasses pass in the views they found in the inflated tree, and _localFieldCount
     * tells the base class how many observable fields to track.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WindowInsetsView customView
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , AppCompatImageView iconImage
            , AppCompatButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customView = customView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null, and then no
        // layout params are taken from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentBinding)inflateInternal(inflater, R.layout.qpu, root, attachToRoot, component);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached and gets no parent layout
        // params.
        return (ContentBinding)inflateInternal(inflater, R.layout.qpu, null, false, component);
    }
    public static ContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast requires the binding produced for
        // R.layout.qpu to be a ContentBinding.
        return (ContentBinding)bind(component, view, R.layout.qpu);
    }
}
