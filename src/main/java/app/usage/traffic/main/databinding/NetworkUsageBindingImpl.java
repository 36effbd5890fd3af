/*
 * Concrete binding for the g9m layout that looks up its three text views by id and binds no data.
 * Because it has no variables or observed fields, setVariable and onFieldChange always return
 * false and executeBindings is empty.
 */
package app.usage.traffic.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cxt.skwfml.R;

public class NetworkUsageBindingImpl extends NetworkUsageBinding {

    public NetworkUsageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The order status, primary, secondary must match the parent constructor's parameters; the
        // 0 means no observed fields.
        super(component, root, 0,
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.primary_text),
                root.findViewById(R.id.secondary_text));
        setRootTag(root);
        // Requests one rebind at creation, which runs the empty executeBindings and so changes no
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
