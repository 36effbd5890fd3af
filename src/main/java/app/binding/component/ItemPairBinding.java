/*
 * Hand-written ViewDataBinding for layout xi9 that resolves the title_text and value_text
 * TextViews once, in the constructor, and exposes them as final fields. Both inflate overloads
 * lead to bind, which wraps an existing view with no binding component. The class declares no
 * variables or observed fields, so every data-binding hook below does nothing or returns false.
 */
package app.binding.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class ItemPairBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView valueText;


    public ItemPairBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 is the local field count; it tells the base class there are no observable fields
        // to track.
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.valueText = root.findViewById(R.id.value_text);
    }

    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.xi9, parent, attachToParent));
    }

    @NonNull
    public static ItemPairBinding bind(@NonNull View view) {
        return new ItemPairBinding(null, view);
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
