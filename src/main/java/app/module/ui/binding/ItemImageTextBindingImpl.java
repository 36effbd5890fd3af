/*
 * Concrete binding for layout qdm, built the same way as the ca2 binding. mapBindings fills a
 * three-slot array with the root and two child views, the root ConstraintLayout is kept, and a
 * dirty-flag word tracks whether a rebind is pending. There are no variables or observed fields.
 */
package app.module.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cxt.skwfml.R;

public class ItemImageTextBindingImpl extends ItemImageTextBinding {

    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Both ids share slots 1 and 2 with the ca2 binding's map, with slot 0 reserved for the
        // root.
        sViewIdMap.put(R.id.bfp, 1);
        sViewIdMap.put(R.id.b72, 2);
    }

    @NonNull
    public final ConstraintLayout mRootLayout;

    /**
     * Initialised to -1 so hasPendingBindings returns true until the first executeBindings resets
     * it.
     */
    public long mDirtyFlags = -1L;

    public ItemImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    private ItemImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        // Index 0 of the bindings array is the root, filled in by mapBindings.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting flag 1 marks the binding dirty, and requestRebind then asks for a later
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
