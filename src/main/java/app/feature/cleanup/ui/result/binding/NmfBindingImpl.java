/*
 * Binding for the nmf layout that reuses the view lookups of CleanupResultBinding through its
 * constructor: inflate parses the layout, optionally into a parent, and bind wraps the resulting
 * root. It declares no variables, so setVariable rejects every id and executeBindings does
 * nothing.
 */
package app.feature.cleanup.ui.result.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.feature.screens.cleanup.result.databinding.CleanupResultBinding;
import com.cxt.skwfml.R;

public class NmfBindingImpl extends CleanupResultBinding {


    public NmfBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /**
     * These static methods hide, not override, the same-named ones on CleanupResultBinding, so the
     * declared type at the call site decides which one runs and which type comes back.
     */
    @NonNull
    public static NmfBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NmfBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.nmf, parent, attachToParent));
    }

    @NonNull
    public static NmfBindingImpl bind(@NonNull View view) {
        return new NmfBindingImpl(null, view);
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
