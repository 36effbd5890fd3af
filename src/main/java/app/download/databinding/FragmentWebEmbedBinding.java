/*
 * View binding for the fragment_web_embed layout: inflate goes through bind to the constructor,
 * which looks up the container and toolbar by id. The layout has no variables or expressions, so
 * every binding hook is a no-op.
 */
package app.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import com.cxt.skwfml.R;

public class FragmentWebEmbedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;


    /**
     * Passes zero observable fields. Views are found under root, so a root lacking these ids
     * leaves the fields null despite the annotation.
     */
    public FragmentWebEmbedBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @NonNull
    public static FragmentWebEmbedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebEmbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent, so the binding's root is the
        // parent, though the lookups still find the views inside it.
        return bind(inflater.inflate(R.layout.fragment_web_embed, parent, attachToParent));
    }

    @NonNull
    public static FragmentWebEmbedBinding bind(@NonNull View view) {
        return new FragmentWebEmbedBinding(null, view);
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
