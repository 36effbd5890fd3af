/*
 * ViewDataBinding for layout z6_ that keeps a single view, link_view, found by id in the
 * constructor. inflate and bind both end in the constructor with no binding component. With no
 * variables, every binding hook is inert.
 */
package app.binding.layouts2.cleanup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class LinkBinding extends ViewDataBinding {

    @NonNull
    public final View linkView;

    public LinkBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // 0 local fields, so nothing observable is registered.
        super(bindingComponent, root, 0);
        this.linkView = root.findViewById(R.id.link_view);
    }

    @NonNull
    public static LinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutBinding4 inflates this same z6_ layout but keeps no view reference.
        return bind(inflater.inflate(R.layout.z6_, parent, attachToParent));
    }

    @NonNull
    public static LinkBinding bind(@NonNull View view) {
        // Does not check which layout the view came from; a view without link_view leaves linkView
        // null.
        return new LinkBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
