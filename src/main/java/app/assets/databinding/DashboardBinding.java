/*
 * A hand-written view binding for the dashboard layout that exposes its RecyclerView. All inflate
 * overloads end in bind, which wraps the view. The data-binding hooks do nothing, so setViewModel
 * only stores the object and nothing in the layout reacts to it.
 */
package app.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cxt.skwfml.R;

public class DashboardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected Object mViewModel;

    public DashboardBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Found by id in the root, so the layout must contain recycler_view for this field to be
        // set.
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and a parent is given, LayoutInflater returns the parent
        // instead of the layout root, so bind would wrap the parent.
        return bind(inflater.inflate(R.layout.dashboard, parent, attachToParent));
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View view) {
        return new DashboardBinding(null, view);
    }

    public void setViewModel(@Nullable Object viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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

    /**
     * Returns false for every id, so this binding accepts no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
