/*
 * Declares the binding type for layout R.layout.vwv, exposing nine views, among them two shape
 * buttons, two text views, an image and a PAGView animation, as final fields filled by a subclass.
 * The two-argument and one-argument inflate overloads pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated variants that take a component. The one-argument bind overload does the
 * same. inflate builds a new hierarchy through ViewDataBinding.inflateInternal; bind wraps an
 * existing view and casts the result.
 */
package app.ui.binding.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import org.libpag.PAGView;

public abstract class AbstractPagBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView actionButton;
    @NonNull
    public final ShapeConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeView divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ShapeImageView iconImage;
    @NonNull
    public final PAGView animationView;
    @NonNull
    public final ShapeTextView confirmButton;
    @NonNull
    public final View spacer;

    /**
     * Several parameters share a type, two ShapeTextView and two TextView, so swapping arguments
     * in a subclass still compiles but wires the wrong views; the order here must match the
     * subclass call.
     */
    public AbstractPagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeTextView actionButton
        , ShapeConstraintLayout container
        , TextView titleText
        , ShapeView divider
        , TextView subtitleText
        , ShapeImageView iconImage
        , PAGView animationView
        , ShapeTextView confirmButton
        , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.confirmButton = confirmButton;
        this.spacer = spacer;
    }

    @NonNull
    public static AbstractPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractPagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload never attaches, because root is null and attachToRoot false, so the caller
        // adds the returned view to a parent.
        return ViewDataBinding.<AbstractPagBinding>inflateInternal(inflater, R.layout.vwv, null, false, component);
    }

    public static AbstractPagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractPagBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper for R.layout.vwv returning a subclass of this type;
        // otherwise it throws ClassCastException.
        return (AbstractPagBinding)bind(component, view, R.layout.vwv);
    }
    @NonNull
    @Deprecated
    public static AbstractPagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true with a non-null root adds the layout to root; the binding object is
        // returned either way.
        return ViewDataBinding.<AbstractPagBinding>inflateInternal(inflater, R.layout.vwv, root, attachToRoot, component);
    }
}
