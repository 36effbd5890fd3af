/*
 * Wraps the inflated dialog_web layout and exposes its container view and toolbar for callers to
 * fill and configure. The static inflate overloads end in bind, which builds a new instance around
 * the root. The binding declares no variables, so the data-binding hooks are empty or return
 * false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class DialogWebBinding extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final Toolbar toolbar;

    public DialogWebBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A missing container or toolbar id leaves the matching NonNull field null, because
        // findViewById returns null for absent ids.
        this.container = root.findViewById(R.id.container);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and no attach means the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_web, parent, attachToParent));
    }

    @NonNull
    public static DialogWebBinding bind(@NonNull View view) {
        return new DialogWebBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has nothing to apply.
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
