/*
 * Abstract base binding that keeps one FrameLayout and inflates layout caw through the
 * data-binding framework with the default component.
 */
package ui.binding.framelayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class LayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    // the second frame is accepted but not kept by this binding
    public LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , android.widget.FrameLayout layout
        ) {
        // _localFieldCount is passed straight to ViewDataBinding; AdData passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

    //region inflate methods
    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to LayoutBinding, so whatever mapper resolves layout caw must return
        // a subclass of it, or a ClassCastException follows.
        return (LayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.caw, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    //endregion inflate methods
}
