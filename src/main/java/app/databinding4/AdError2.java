/*
 * Gives typed access to a container group and a footer view inside one fixed layout. Both inflate
 * paths end in bind, which calls the constructor, where each child is looked up once by id. No
 * binding variables exist, so the data binding hooks do nothing.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class AdError2 extends ViewDataBinding {

    @NonNull
    public final ViewGroup adContainer;

    @NonNull
    public final View footer;

    public AdError2(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the view with this id is not a ViewGroup; a
        // missing id gives null, which casts without error.
        this.adContainer = (ViewGroup) root.findViewById(R.id.ad_container);
        this.footer = root.findViewById(R.id.footer);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdError2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the lookups then run on the
        // parent's tree.
        return bind(inflater.inflate(R.layout.activity_content, parent, attachToParent));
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
        // False reports that no variable id is accepted.
        return false;
    }
}
