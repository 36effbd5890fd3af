/*
 * Wraps the R.layout.sz9 layout in a binding that binds nothing. inflate creates the view and
 * wraps it with no binding component, and every binding hook is either empty or answers false.
 */
package app.ui.banner.pag.databinding.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class BannerItemBinding extends ViewDataBinding {

    public BannerItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reacting to
        // a change.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the layout's
        // root, so the binding then wraps the parent.
        return new BannerItemBinding(null, inflater.inflate(R.layout.sz9, parent, attachToParent));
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
