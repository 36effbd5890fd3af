/*
 * A data binding class for the title_toolbar layout that exposes its Toolbar. It has no variables
 * or observed fields, so the binding lifecycle methods are no-ops; AdError2 reaches it through
 * bind for its included toolbar.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import com.cxt.skwfml.R;

public class TitleToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;


    public TitleToolbarBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The zero tells the base class that no local fields are observed.
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.title_toolbar, parent, attachToParent));
    }

    @NonNull
    public static TitleToolbarBinding bind(@NonNull View view) {
        // Wraps an already inflated view with no binding component, looking up the toolbar by id
        // under it.
        return new TitleToolbarBinding(null, view);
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

    /**
     * Always false, meaning no variable id is handled by this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
