/*
 * Abstract data-binding class for the w_4 layout, exposing a Lottie animation, a progress bar, a
 * ConstraintLayout Group and a text view. Its static inflate and bind overloads resolve
 * R.layout.w_4 through the library and fall back to the default component when none is given.
 * AppDataBinderMapper maps that layout to LoadingBindingImpl, which fills these fields.
 */
package app.shape;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cxt.skwfml.R;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A Group changes the visibility of all the views it references together, so hiding it can
     * hide several loading views at once.
     */
    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final AppCompatTextView loadingText;


    /**
     * The fields are final and set only here; subclasses must supply them in this parameter order,
     * not in the layout's order.
     */
    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView loadingAnimation
            , ProgressBar progressBar
            , Group loadingGroup
            , AppCompatTextView loadingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.progressBar = progressBar;
        this.loadingGroup = loadingGroup;
        this.loadingText = loadingText;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoadingBinding)inflateInternal(inflater, R.layout.w_4, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // itself.
        return (LoadingBinding)inflateInternal(inflater, R.layout.w_4, null, false, component);
    }
    public static LoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view inflated from w_4 this returns its LoadingBinding; the mapper throws
        // IllegalArgumentException if the tag does not match.
        return (LoadingBinding)bind(component, view, R.layout.w_4);
    }
}
