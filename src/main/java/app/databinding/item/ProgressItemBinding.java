/*
 * Typed holder for the views of layout znz, with static factories that inflate or bind it. Each
 * factory routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and
 * AppDataBinderMapper answers that layout with a ProgressItemBindingImpl, so the casts to this
 * type hold. The four view fields are set once by the subclass constructor; rootView is the
 * layout's root itself, not a child.
 */
package app.databinding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout frameEnd;
    @NonNull
    public final android.widget.FrameLayout frameStart;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The subclass passes 0 for _localFieldCount since the layout observes no fields.
     */
    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameEnd
        , android.widget.FrameLayout frameStart
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameEnd = frameEnd;
        this.frameStart = frameStart;
        this.progressBar = progressBar;
        this.rootView = rootView;

    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ProgressItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cxt.skwfml.R.layout.znz, null, false, bindingComponent));
    }
    public static ProgressItemBinding bind(@NonNull View view) {
        // For a view inflated from layout znz; a missing or foreign tag on the root makes the
        // mapper throw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((ProgressItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.cxt.skwfml.R.layout.znz));
    }
    @Deprecated
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the views are added to root first, yet the binding is what comes
        // back.
        return ((ProgressItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cxt.skwfml.R.layout.znz, root, attachToRoot, bindingComponent));
    }
}
