/*
 * Concrete binding for R.layout.vwv. mapBindings fills a nine-slot array, with the root at slot 0
 * and the eight id-mapped views at slots 1 to 8. The private constructor passes these slots to
 * AbstractPagBinding in a different order from their numbering. No variables are stored, so the
 * binding methods do no view work and mDirtyFlags only tracks a pending rebind. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it under the same lock.
 */
package app.ui.binding.page;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cxt.skwfml.R;

public class PagBindingImpl extends AbstractPagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this insertion order; slot 0 is the root.
        sViewsWithIds.put(R.id.qb9, 1);
        sViewsWithIds.put(R.id.p9s, 2);
        sViewsWithIds.put(R.id.x4k, 3);
        sViewsWithIds.put(R.id.b1l, 4);
        sViewsWithIds.put(R.id.otk, 5);
        sViewsWithIds.put(R.id.nfz, 6);
        sViewsWithIds.put(R.id.r2y, 7);
        sViewsWithIds.put(R.id.eur, 8);
    }
    // -1 marks everything dirty until the first executeBindings
    private long mDirtyFlags = -1;

    public PagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order is not slot order: for example actionButton takes slot 6 (R.id.nfz), while
        // container takes slot 0, the root itself.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeImageView) bindings[2]
            , (org.libpag.PAGView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // container is the root view, so this clears the root's layout tag before setRootTag
        // stores the binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a pending rebind, since no variables are stored.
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
        // Any variable id is accepted and ignored, with true returned.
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
            // Resetting the flag is the full pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
