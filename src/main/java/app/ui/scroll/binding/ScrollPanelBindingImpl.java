/*
 * Concrete binding for the rza scroll layout, with no variables or observed fields. A single dirty
 * bit tracks whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.ui.scroll.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollPanelBindingImpl extends ScrollPanelBinding  {

    /**
     * No includes and no id-mapped child views, so mapBindings returns just the root view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Container for variable dirty flags in this binding. This should be treated as an opaque
    // object.
    private long mDirtyFlags = -1;

    public ScrollPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Passing 1 gives a one-slot array whose index 0 is the NestedScrollView root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScrollPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Removes the layout tag after mapping, then setRootTag stores this binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit. The first executeBindings call resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true, although the layout declares no variables and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No bound expressions exist, so executing only clears the pending flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
