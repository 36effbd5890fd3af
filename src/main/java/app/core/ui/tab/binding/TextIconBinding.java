/*
 * Wraps the inflated dn5 layout and exposes its icon and text views as fields for callers to fill
 * in directly. Both inflate overloads end in bind, which builds a new instance around the root
 * view. The layout has no binding variables, so every data-binding hook either does nothing or
 * returns false.
 */
package app.core.ui.tab.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class TextIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    public TextIconBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the id is absent, so the NonNull fields hold only if dn5
        // contains icon_view and text_view.
        this.iconView = root.findViewById(R.id.icon_view);
        this.textView = root.findViewById(R.id.text_view);
    }

    @NonNull
    public static TextIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params from XML are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.dn5, parent, attachToParent));
    }

    @NonNull
    public static TextIconBinding bind(@NonNull View view) {
        return new TextIconBinding(null, view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because executeBindings has nothing to apply.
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
