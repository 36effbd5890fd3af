/*
 * Concrete binding for R.layout.l9r. mapBindings walks the inflated tree into a three-slot array,
 * with the root at slot 0 and the two id-mapped views at slots 1 and 2, and the private
 * constructor passes these to AbstractFrameBinding. No variables are stored, so setVariable,
 * onFieldChange and executeBindings do no view work, and mDirtyFlags only records whether a rebind
 * is pending. invalidateAll sets the flag and calls requestRebind, and executeBindings clears it
 * under the same lock.
 */
package app.ui.binding.page;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class FrameBindingImpl extends AbstractFrameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zsh, 1);
        sViewsWithIds.put(R.id.lxc, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // -1 marks everything dirty until the first executeBindings
    private long mDirtyFlags = -1;

    public FrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables: 0x1 means a rebind is pending.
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
        // Every variable id is accepted and discarded, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
