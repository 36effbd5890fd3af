/*
 * Wraps the inflated dialog_action layout and exposes an ad container, a close button and a
 * loading view for callers to fill and toggle. The inflate overloads end in bind, which creates a
 * new instance around the root. The binding has no variables, so its data-binding hooks are empty
 * or return false.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class DialogActionBinding extends ViewDataBinding {

    @NonNull
    public final android.view.ViewGroup adContainer;

    @NonNull
    public final View closeButton;

    @NonNull
    public final View loadingView;

    public DialogActionBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The inferred cast requires the ad_container view to be a ViewGroup, or a
        // ClassCastException is thrown here. A missing id leaves the field null.
        this.adContainer = root.findViewById(R.id.ad_container);
        this.closeButton = root.findViewById(R.id.close_button);
        this.loadingView = root.findViewById(R.id.loading_view);
    }

    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's XML layout params are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dialog_action, parent, attachToParent));
    }

    @NonNull
    public static DialogActionBinding bind(@NonNull View view) {
        return new DialogActionBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever bound.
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
