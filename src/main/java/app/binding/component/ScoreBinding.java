/*
 * Hand-written ViewDataBinding for layout ow that looks up three TextView labels and a
 * RecyclerView by id when it is constructed, and keeps them as final fields. inflate inflates the
 * layout and passes the root to bind, which builds the binding with no component. No variables or
 * observed fields exist, so no bindings run and setVariable refuses every id.
 */
package app.binding.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class ScoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstLabel;

    @NonNull
    public final android.widget.TextView secondLabel;

    @NonNull
    public final android.widget.TextView thirdLabel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public ScoreBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.firstLabel = root.findViewById(R.id.first_label);
        this.secondLabel = root.findViewById(R.id.second_label);
        this.thirdLabel = root.findViewById(R.id.third_label);
        // The view handed to bind must contain recycler_view, because findViewById yields null
        // rather than failing when an id is absent.
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static ScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.ow, parent, attachToParent));
    }

    @NonNull
    public static ScoreBinding bind(@NonNull View view) {
        return new ScoreBinding(null, view);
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
