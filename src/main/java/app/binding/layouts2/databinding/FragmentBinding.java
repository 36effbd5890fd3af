/*
 * ViewDataBinding for layout w8u that exposes two FrameLayout fields, fragment_container and
 * fragment_container2, resolved by id when the binding is built. The static inflate overloads
 * inflate w8u and hand the root to bind. There are no variables, so executeBindings does nothing
 * and setVariable returns false for any id.
 */
package app.binding.layouts2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.cxt.skwfml.R;

public class FragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout fragmentContainer2;


    public FragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // Local field count 0, as no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.fragmentContainer2 = root.findViewById(R.id.fragment_container2);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // LayoutBinding1 inflates the same w8u layout without resolving either container.
        return bind(inflater.inflate(R.layout.w8u, parent, attachToParent));
    }

    @NonNull
    public static FragmentBinding bind(@NonNull View view) {
        // A view that lacks either container id leaves that field null.
        return new FragmentBinding(null, view);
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
