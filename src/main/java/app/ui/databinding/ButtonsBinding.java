/*
 * Data binding class for the R.layout.nwh layout that holds direct references to its two buttons,
 * divider and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * bindFromView instead attaches to a view that is already inflated, through bind. The concrete
 * subclass passes the view references into the constructor, so the fields are set once and never
 * reassigned.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class ButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    public ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button primaryButton
            , Button secondaryButton
            , View divider
            , TextView titleText
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return (ButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nwh, null, false, component);
    }

    @Deprecated
    public static ButtonsBinding bindFromView(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from R.layout.nwh instead of creating new views.
        return (ButtonsBinding) bind(component, view, R.layout.nwh);
    }

    public static ButtonsBinding bindFromView(@NonNull View view) {
        return bindFromView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false supplies layout params to the inflated view but
        // does not add the view to that root.
        return (ButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nwh, root, attachToRoot, component);
    }
}
