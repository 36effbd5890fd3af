/*
 * Concrete binding that looks up the nine views by id in the given root and binds no variables:
 * setVariable accepts none, field changes are ignored and executeBindings does nothing.
 * Construction stores the binding on the root and then requests a rebind.
 */
package app.main.feature.loading.databinding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cxt.skwfml.R;

public class LoadingBindingImpl extends LoadingBinding {

    public LoadingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0,
                root.findViewById(R.id.alpha_view),
                root.findViewById(R.id.rotate_view),
                root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.cookie_text),
                root.findViewById(R.id.percent_text),
                root.findViewById(R.id.label_text),
                root.findViewById(R.id.value_text),
                root.findViewById(R.id.time_text),
                root.findViewById(R.id.player_container));
        // setRootTag stores this binding on the root view, which is how DataBindingUtil later
        // finds it again for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; there are no dirty flags to reset.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending, since nothing here is ever bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling callers the variable does not belong to this layout.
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
