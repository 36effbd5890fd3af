/*
 * Gives typed access to two FrameLayout views, networkContainer and listContainer, from one
 * data-binding layout. Callers get an instance through inflate or bind, which hand the work to
 * DataBindingUtil. The subclass constructor looks up the two views and passes them in here.
 */
package app.usage.traffic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public abstract class PageContainerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so it keeps pointing at the view found
     * when the binding was created.
     */
    @NonNull
    public final FrameLayout networkContainer;
    @NonNull
    public final FrameLayout listContainer;

    protected PageContainerBinding(Object component, View root, int localFieldCount,
            FrameLayout networkContainer,
            FrameLayout listContainer) {
        super(component, root, localFieldCount);
        this.networkContainer = networkContainer;
        this.listContainer = listContainer;
    }

    /**
     * Passes a null parent and false, so the inflated root is returned unattached and has no
     * parent layout params.
     */
    @NonNull
    public static PageContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding it maps to that layout,
        // attaching to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.l3z, root, attachToRoot);
    }

    /**
     * Returns the binding already tagged on view, or builds one for it.
     */
    public static PageContainerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
