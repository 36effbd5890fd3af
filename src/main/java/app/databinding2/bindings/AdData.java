/*
 * Wraps the root of one fixed layout without exposing any child views, created only through the
 * three-argument inflate. No binding variables exist, so every data binding hook is a no-op.
 */
package app.databinding2.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class AdData extends ViewDataBinding {

    public AdData(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static AdData inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the binding then wraps the
        // parent instead of the layout root.
        return new AdData(null, inflater.inflate(R.layout.tmu, parent, attachToParent));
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
        // False signals that no variable id is accepted.
        return false;
    }
}
