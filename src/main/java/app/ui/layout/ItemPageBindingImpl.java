/*
 * Concrete binding for the bbu layout that only looks up two child views by id. It declares no
 * variables, so setVariable rejects every id and executeBindings has nothing to apply.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cxt.skwfml.R;

public class ItemPageBindingImpl extends ItemPageBinding {

    public ItemPageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(component, root, 0,
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.content_view));
        // Tags the root with this binding so a later DataBindingUtil.bind on the same view returns
        // it.
        setRootTag(root);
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
