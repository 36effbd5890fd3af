/*
 * A data binding class for the activity_container_title layout that exposes a container view and a
 * nested TitleToolbarBinding for the included toolbar. It declares no variables, so the binding
 * lifecycle methods do nothing. Create it with inflate, or with bind on a view that is already
 * inflated; both go through the constructor, which looks up the views by id.
 */
package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class AdError2 extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final TitleToolbarBinding extras;

    public AdError2(@Nullable Object bindingComponent, @NonNull View root) {
        // The zero is the count of observed local fields, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        // The view with id extras is wrapped by TitleToolbarBinding.bind, so the toolbar is looked
        // up inside that subtree rather than across the whole root.
        this.extras = TitleToolbarBinding.bind(root.findViewById(R.id.extras));
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_container_title, parent, attachToParent));
    }

    @NonNull
    public static AdError2 bind(@NonNull View view) {
        // Passes a null binding component, so no custom component is used.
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

    /**
     * Returns false because the layout declares no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
