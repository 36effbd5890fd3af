/*
 * A base binding with no variables and no observed fields, shared by several thin subclasses.
 * setVariable rejects any id, and executeBindings does nothing, so a rebind changes no view.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootBindingImpl extends ViewDataBinding {

    public RootBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Tags the root so the binding can later be looked up from that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, which ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
