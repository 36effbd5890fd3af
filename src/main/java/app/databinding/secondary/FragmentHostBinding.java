/*
 * Inflates the fragment host layout and caches its back button and title views for the caller to
 * configure directly. No variables are declared, so executeBindings, invalidateAll and the change
 * callbacks do nothing, and setVariable returns false for every id.
 */
package app.databinding.secondary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class FragmentHostBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView title;

    /**
     * Both views are looked up once here and kept in final fields for the binding's lifetime.
     */
    public FragmentHostBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.title = root.findViewById(R.id.title);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns parent itself, so the
     * constructor's lookups then search the whole parent tree rather than only the inflated
     * layout.
     */
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_host, parent, attachToParent));
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View view) {
        return new FragmentHostBinding(null, view);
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
