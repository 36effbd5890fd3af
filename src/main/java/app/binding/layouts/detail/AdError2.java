/*
 * ViewDataBinding for layout detail_ad_error2 that caches the extras view, a RecyclerView and the
 * refresh view when it is constructed. It also holds an untyped view model, set through
 * bindViewModel and read back through getViewModel. This slot is plain storage, separate from the
 * data-binding variable mechanism, which setVariable leaves unused by returning false for every
 * id.
 */
package app.binding.layouts.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cxt.skwfml.R;

public class AdError2 extends ViewDataBinding {

    @NonNull
    public final View extras;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final View refresh;

    /**
     * Stays null until bindViewModel runs; executeBindings never reads it, so setting it updates
     * no view.
     */
    @Nullable
    private Object viewModel;

    public AdError2(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.extras = root.findViewById(R.id.extras);
        this.recycler = root.findViewById(R.id.recycler);
        this.refresh = root.findViewById(R.id.refresh);
    }

    public void bindViewModel(@Nullable Object viewModel) {
        // Overwrites any earlier model, and null is accepted to clear it.
        this.viewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not applied until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.detail_ad_error2, parent, attachToParent));
    }

    @NonNull
    public static AdError2 bind(@NonNull View view) {
        return new AdError2(null, view);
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
