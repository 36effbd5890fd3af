/*
 * View binding for layout jl5 that exposes a confirm button and three text views. inflate goes
 * through bind to the constructor, and the binding hooks are no-ops since the layout declares no
 * variables.
 */
package app.download.plugin.module.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class StorageFragment extends ViewDataBinding {

    @NonNull
    public final View confirmButton;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView totalSizeText;

    @NonNull
    public final TextView usedSizeText;

    /**
     * All four views are found under root at construction, so any id missing from the layout
     * leaves its field null despite the annotation.
     */
    public StorageFragment(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.confirmButton = root.findViewById(R.id.confirm_button);
        this.percentText = root.findViewById(R.id.percent_text);
        this.totalSizeText = root.findViewById(R.id.total_size_text);
        this.usedSizeText = root.findViewById(R.id.used_size_text);
    }

    @NonNull
    public static StorageFragment inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StorageFragment inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent, and the binding's root becomes
        // that parent.
        return bind(inflater.inflate(R.layout.jl5, parent, attachToParent));
    }

    @NonNull
    public static StorageFragment bind(@NonNull View view) {
        return new StorageFragment(null, view);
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
        // Returns false for every variable id.
        return false;
    }
}
