/*
 * Abstract data-binding base for R.layout.ooh that exposes its nine views as final fields. The
 * one-argument inflate returns a binding whose root is not attached to any parent; the
 * three-argument form lets DataBindingUtil inflate into an optional parent; bind wraps a view that
 * is already inflated. The concrete subclass finds each view by id and hands it to the protected
 * constructor.
 */
package app.main.feature.loading.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alphaView;
    @NonNull
    public final ImageView rotateView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView cookieText;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout playerContainer;

    /**
     * localFieldCount goes to ViewDataBinding to size its tracking of observed fields; the
     * implementation passes 0 because it observes none.
     */
    protected LoadingBinding(Object component, View root, int localFieldCount,
            ImageView alphaView,
            ImageView rotateView,
            FrameLayout fragmentContainer,
            TextView cookieText,
            TextView percentText,
            TextView labelText,
            TextView valueText,
            TextView timeText,
            FrameLayout playerContainer) {
        super(component, root, localFieldCount);
        this.alphaView = alphaView;
        this.rotateView = rotateView;
        this.fragmentContainer = fragmentContainer;
        this.cookieText = cookieText;
        this.percentText = percentText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.playerContainer = playerContainer;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with false leaves the view unattached, and no parent layout params are
        // applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class through the registered mappers; with
        // attachToRoot true the inflated view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ooh, root, attachToRoot);
    }

    /**
     * Returns the binding already stored on the view if there is one; otherwise DataBindingUtil
     * resolves it from the view's layout tag.
     */
    public static LoadingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
