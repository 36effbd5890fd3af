/*
 * ViewDataBinding for layout hiw that finds an ImageView, two TextViews, a ShapeButton and a
 * PAGView by id once, in the constructor, and keeps them as final fields. The static inflate and
 * bind methods always build it with a null binding component. Because it has no variables, it does
 * no binding work and accepts no setVariable ids.
 */
package app.binding.layouts.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cxt.skwfml.R;

public class HiwBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.hjq.shape.view.ShapeButton button;

    @NonNull
    public final org.libpag.PAGView pagView;


    public HiwBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Local field count 0, since the binding tracks no observables.
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.label = root.findViewById(R.id.label);
        this.title = root.findViewById(R.id.title);
        this.button = root.findViewById(R.id.button);
        // bind needs a view tree that contains pag_view and the other four ids, because a missing
        // id leaves its field null.
        this.pagView = root.findViewById(R.id.pag_view);
    }

    @NonNull
    public static HiwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.hiw, parent, attachToParent));
    }

    @NonNull
    public static HiwBinding bind(@NonNull View view) {
        return new HiwBinding(null, view);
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
