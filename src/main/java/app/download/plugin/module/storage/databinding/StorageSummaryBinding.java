/*
 * View binding for storage_summary that exposes its container frame, which StorageSummaryFragment
 * fills with a child fragment. The binding hooks do nothing since the layout has no variables.
 */
package app.download.plugin.module.storage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class StorageSummaryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public StorageSummaryBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The fragment uses this view's id as its transaction target, so the layout must contain
        // it.
        this.container = root.findViewById(R.id.container);
    }

    @NonNull
    public static StorageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Called with attachToParent false, so the returned root is the inflated layout, not the
        // parent.
        return bind(inflater.inflate(R.layout.storage_summary, parent, attachToParent));
    }

    @NonNull
    public static StorageSummaryBinding bind(@NonNull View view) {
        return new StorageSummaryBinding(null, view);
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
