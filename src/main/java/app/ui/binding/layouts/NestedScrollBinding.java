/*
 * Binds a layout whose only view is a NestedScrollView root. It has no variables, ids or includes,
 * so all it tracks is a dirty flag. The flag starts fully dirty, is set to 1 by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NestedScrollBinding extends SingleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIncludeIds = null;
    // views

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public NestedScrollBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // With a count of 1 and no include or id maps, the bindings array holds only the root, at
        // slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includedLayouts, sparseIncludeIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag so hasPendingBindings reports true until the rebind that
            // requestRebind schedules.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private NestedScrollBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.scrollView = (NestedScrollView) bindings[0];
        // The tag is cleared after mapBindings has read it, then setRootTag links the root view to
        // this binding.
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableIndex, @Nullable Object value) {
        // Returns true for any index even though no variable is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
