/*
 * Concrete binding for the frame layout. It has no variables and no observed fields, so the
 * dirty-flag cycle runs but binds nothing. The public constructor maps the root into an array, and
 * the private one takes element 0 as frame, clears its tag and marks everything dirty.
 * executeBindings then only resets the flags. mDirtyFlags is read and written under
 * synchronized(this), so hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FrameBindingImpl(@Nullable DataBindingComponent component,  @NonNull View root) {
        // Asks mapBindings for one slot and passes no includes or id table; slot 0 is then cast to
        // FrameLayout and becomes frame.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }
    private FrameBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag on frame after mapping, and setRootTag then stores this binding on the
        // root view so DataBindingUtil.getBinding can find it.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field can dirty anything else.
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
        // Returns true for any id without storing the value, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (localFieldCount is 0), so no change can call for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
